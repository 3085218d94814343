package unnamed;

/**
 * The data of ResultHolder's response; the tree names no member of it.
 */
public class Result3<T> {
}
