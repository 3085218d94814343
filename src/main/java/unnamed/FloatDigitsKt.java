/*
 * Formats a float with a chosen count of decimals in the default locale, e.g. digits(3.14159f, 2)
 * gives "3.14", or "3,14" where commas separate decimals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import java.util.Arrays;

public final class FloatDigitsKt {

    @NotNull
    public static final String digits(float value, int number) {
        String s = String.format("%." + number + "f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
        Intrinsics.checkNotNullExpressionValue(s, "java.lang.String.format(format, *args)");
        return s;
    }
}
