package unnamed;

/**
 * The shared store that SharedStoreHolder makes once; the tree names no member of it.
 */
public final class SharedStore {
}
