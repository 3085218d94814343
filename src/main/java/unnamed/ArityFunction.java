/*
 * A function that also reports its argument count through getArity.
 */
package unnamed;

public interface ArityFunction<R> extends Function<R> {
    int getArity();
}
