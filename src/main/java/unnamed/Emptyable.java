/*
 * Lets a type report through a single check whether it holds no content.
 */
package unnamed;

public interface Emptyable {

    boolean isEmpty();
}
