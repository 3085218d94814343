/*
 * Converts a java.time.Duration to a double count of seconds and back. toSeconds builds separate
 * durations from the whole seconds and the nanosecond part, then adds them. toDuration splits the
 * double into a whole-second count and a nanosecond component and passes both to
 * Duration.ofSeconds.
 */
package unnamed;

import java.time.Duration;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.ExperimentalTime;

public final class DurationKt {
    @SinceKotlin(
            version = "1.3"
    )
    @ExperimentalTime
    @nh0
    public static final double toSeconds(final Duration $this$seconds) {
        return DurationDoubleOps.plus_LRDsOJo(DurationLongOpsKt.getSeconds($this$seconds.getSeconds()), DurationLongOpsKt.getNanoseconds($this$seconds.getNano()));
    }

    @SinceKotlin(
            version = "1.3"
    )
    @ExperimentalTime
    @nh0
    public static final Duration toDuration(final double $this$seconds) {
        Duration duration = Duration.ofSeconds((long)DurationDoubleOps.getInSeconds_impl($this$seconds), DurationDoubleOps.getNanosecondsComponent_impl($this$seconds));
        Intrinsics.checkNotNullExpressionValue(duration, "toComponents { seconds, \u2026, nanoseconds.toLong()) }");
        return duration;
    }
}
