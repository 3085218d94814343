/*
 * Reads one value under the fixed key "com.viapp.sdk.ddkey" through MetaValueReader, with a
 * fallback supplied by the caller.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

public final class DdKeyPreferences extends MetaValueReader {
    public DdKeyPreferences(@NotNull Context context, @NotNull String defaultVal) {
        super(context, "com.viapp.sdk.ddkey", defaultVal);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(defaultVal, "defaultVal");
    }

    public DdKeyPreferences(Context context, String defaultVal, int mask, DefaultConstructorMarker marker) {
        // Constructor taking a bit mask of omitted arguments: when mask has the 2 bit set,
        // defaultVal is replaced by "", so mask 2 gives "" whatever was passed.
        this(context, (mask & 2) != 0 ? "" : defaultVal);
    }
}
