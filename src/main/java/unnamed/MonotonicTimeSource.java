package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A monotonic time source, which tracks time with nanosecond resolution using [System.nanoTime].
 *
 */
@SinceVersion(version = "1.3")
@ExperimentalTimeApi
public final class MonotonicTimeSource extends TimeSourceBase implements ClockSource {

    @NotNull
    public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();

    /**
     * Ticks are nanoseconds, matching System.nanoTime below.
     */
    public MonotonicTimeSource() {
        super(TimeUnit.NANOSECONDS);
    }

    /**
     * Returns the current value of the running Java Virtual Machine's
     * high-resolution time source, in nanoseconds.
     */
    @Override
    public long elapsedTicks() {
        // Only differences between readings mean anything; the value has no fixed origin and may
        // be negative.
        return java.lang.System.nanoTime();
    }

    @Override
    @NotNull
    public String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
