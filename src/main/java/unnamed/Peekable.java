package unnamed;

/**
 * Gives the next value to try; each peek may move on (an ad session peeks again after a failed
 * agent).
 */
public interface Peekable<T> {
    /**
     * Callers must not assume that two peeks return the same value.
     */
    T peek();
}
