/*
 * Turns each of the seven TimeUnit constants into a short suffix, e.g. MICROSECONDS gives "us" in
 * plain ASCII and MINUTES gives "m".
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public class TimeUnitsKt extends DurationUnitsBase {
    @NonNull2
    @ExperimentalTime
    @SinceKotlin(version = "1.3")
    public static final String shortName(@NonNull2 TimeUnit $this$shortName) {
        Intrinsics.checkNotNullParameter($this$shortName, "$this$shortName");
        switch ($this$shortName) {
            case NANOSECONDS:
                return "ns";
            case MICROSECONDS:
                return "us";
            case MILLISECONDS:
                return "ms";
            case SECONDS:
                return "s";
            case MINUTES:
                return "m";
            case HOURS:
                return "h";
            case DAYS:
                return "d";
            default:
                // Only a TimeUnit constant outside these seven could reach this branch, and it
                // throws rather than returning a blank name.
                throw new NoWhenBranchMatchedException();
        }
    }
}
