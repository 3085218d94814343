package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public class Timestamped   {
    public long timestamp;

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 初始化时间戳字段 [timestamp]
     */
    public void initialize() {
        this.timestamp = System.currentTimeMillis();
    }

    public Timestamped(long timestamp) {
        this.timestamp = timestamp;
    }

    // Bit 0 of mask set: the current time is used instead of the given timestamp.
    public Timestamped(long timestamp, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask = 1 uses the current time and ignores timestamp; mask = 0 keeps timestamp.
        this((mask & 1) != 0 ? System.currentTimeMillis() : timestamp);
    }

    public Timestamped() {
        // Bit 0 is set, so a no-argument instance starts at the current time, not 0.
        this(0, 1, null);
    }
}
