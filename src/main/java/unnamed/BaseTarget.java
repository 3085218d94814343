package unnamed;

/**
 * The base of EmptyTarget; the tree names no member of it.
 */
public class BaseTarget {
}
