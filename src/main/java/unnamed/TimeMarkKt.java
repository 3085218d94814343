/*
 * Kotlin time entries, all deprecated at error level. Two empty methods carry deprecation notices
 * that point to TimeSource and TimeMark. compareTo and minus on TimeMark never return a value:
 * after the receiver null check they always throw an Error, because marks may come from different
 * time sources.
 */
package unnamed;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

public final class TimeMarkKt {
    @Deprecated(level = DeprecationLevel.ERROR, message = "Use TimeSource interface instead.", replaceWith = @ReplaceWith(expression = "TimeSource", imports = {"kotlin.time.TimeSource"}))
    @TimeApiMarker
    @SinceKotlin(version = "1.3")
    public static void Clock$annotations() {
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "Use TimeMark class instead.", replaceWith = @ReplaceWith(expression = "TimeMark", imports = {"kotlin.time.TimeMark"}))
    @TimeApiMarker
    @SinceKotlin(version = "1.3")
    public static void ClockMark$annotations() {
    }

    /**
     * A null receiver fails the parameter check first. Any other call reaches the Error, and the
     * other mark is never checked.
     */
    @Deprecated(level = DeprecationLevel.ERROR, message = "Comparing one TimeMark to another is not a well defined operation because these time marks could have been obtained from the different time sources.")
    @TimeApiMarker
    @InlineOnlyMarker
    @SinceKotlin(version = "1.3")
    public static final int compareTo(TimeMark $this$compareTo, TimeMark other) {
        Intrinsics.checkNotNullParameter($this$compareTo, "$this$compareTo");
        // Throws Error, not an Exception, so ordinary exception handlers do not catch it.
        throw new Error("Operation is disallowed.");
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "Subtracting one TimeMark from another is not a well defined operation because these time marks could have been obtained from the different time sources.")
    @TimeApiMarker
    @InlineOnlyMarker
    @SinceKotlin(version = "1.3")
    public static final double minus(TimeMark $this$minus, TimeMark other) {
        Intrinsics.checkNotNullParameter($this$minus, "$this$minus");
        // Never yields a double. Every non-null call ends in this Error.
        throw new Error("Operation is disallowed.");
    }
}
