package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import org.jetbrains.annotations.NotNull;
import java.util.Arrays;

public final class FloatDigitsKt {

    @NotNull
    public static final String digits(float $this$digits, int number) {
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String s = String.format("%." + number + "f", Arrays.copyOf(new Object[]{Float.valueOf($this$digits)}, 1));
        Intrinsics.checkNotNullExpressionValue(s, "java.lang.String.format(format, *args)");
        return s;
    }
}
