package unnamed;

/**
 * Generic over the holder's type per call; load returns a boolean result.
 */
public interface Loader {
    void close();

    <T> boolean load(@NonNull2 AdTargetContainer<T> holder);
}
