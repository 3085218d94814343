/*
 * A BaseTarget subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyTarget extends BaseTarget {
}
