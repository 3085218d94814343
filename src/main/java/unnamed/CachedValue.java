package unnamed;

/**
 * A value kept for a fixed time: get() answers null once the value is older than the time given
 * at construction.
 */
public class CachedValue<T> {
    private final long ttlMillis;
    private T value;
    private long setAt;

    public CachedValue(long ttlMillis) {
        this.ttlMillis = ttlMillis;
    }

    public synchronized T get() {
        // Expiry needs more than ttlMillis. With ttl 1000 and set at 0, a get at 1000 returns the
        // value and one at 1001 returns null.
        if (value != null && System.currentTimeMillis() - setAt > ttlMillis) {
            value = null;
        }
        return value;
    }

    public synchronized void set(T value) {
        this.value = value;
        this.setAt = System.currentTimeMillis();
    }
}
