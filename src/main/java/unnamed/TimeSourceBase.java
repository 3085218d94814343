/*
 * Base time source that turns a subclass's elapsedTicks counter, counted in unit, into time marks.
 * markNow stores the current tick count in a MonotonicMark with a zero offset. elapsedNow later
 * converts the ticks since then into a Duration in unit and subtracts the offset. plus returns a
 * new mark with a larger offset and leaves the original unchanged.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

@SinceKotlin(
        version = "1.3"
)
@ExperimentalTime
public abstract class TimeSourceBase implements ClockSource {
    @NotNull
    public final TimeUnit unit;

    @NotNull
    public final TimeUnit getUnit() {
        return this.unit;
    }

    /**
     * Subclasses return a counter in unit that must not go backwards; only differences between two
     * readings are used.
     */
    public abstract long elapsedTicks();

    @Override
    @NotNull
    public TimeMark markNow() {
        return (TimeMark)(new TimeSourceBase.MonotonicMark(this.elapsedTicks(), (TimeSourceBase)this, Duration.Companion.getZERO_UwyO8pc(), (DefaultConstructorMarker)null));
    }

    public TimeSourceBase(@NotNull TimeUnit unit) {


        super();
        this.unit = unit;
    }

    public static final class MonotonicMark extends TimeMark {
        public final long startedAt;
        public final TimeSourceBase timeSource;
        public final double offset;

        @Override
        @NotNull
        public TimeMark plus_LRDsOJo(double duration) {
            return (TimeMark)(new TimeSourceBase.MonotonicMark(this.startedAt, this.timeSource, Duration.plus_LRDsOJo(this.offset, duration), (DefaultConstructorMarker)null));
        }

        @Override
        public double elapsedNow_UwyO8pc() {
            // Example: with unit in milliseconds, a mark taken at tick 1000 and moved by plus(200
            // ms), and the counter now at 1500, the result is 500 ms minus 200 ms, which is 300
            // ms.
            return Duration.minus_LRDsOJo(DurationKt.toDuration(this.timeSource.elapsedTicks() - this.startedAt, this.timeSource.getUnit()), this.offset);
        }

        public MonotonicMark(long startedAt, TimeSourceBase timeSource, double offset) {
            this.startedAt = startedAt;
            this.timeSource = timeSource;
            this.offset = offset;
        }

        public MonotonicMark(long startedAt, TimeSourceBase timeSource, double offset, DefaultConstructorMarker marker) {
            this(startedAt, timeSource, offset);
        }
    }
}
