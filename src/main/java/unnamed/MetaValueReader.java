/*
 * Callable that looks up a metadata value for a key through MetaDataReader with the given context,
 * so the lookup can run wherever a Callable is accepted. The default value is both handed to the
 * reader and used as the result when the reader returns null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import java.util.concurrent.Callable;

public class MetaValueReader implements Callable<String> {
    public final Context context;
    public final String key;
    public final String defaultValue;

    public MetaValueReader(@NotNull Context context, @NotNull String key, @NotNull String defaultVal) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultVal, "defaultVal");
        this.context = context;
        this.key = key;
        this.defaultValue = defaultVal;
    }

    /**
     * Bit 1 of mask substitutes the app context and bit 4 an empty default. Key has none, e.g.
     * mask = 5 replaces both.
     */
    public MetaValueReader(Context context, String key, String defaultVal, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? AppComponentHolder.INSTANCE.getApp() : context, key, (mask & 4) != 0 ? "" : defaultVal);
    }

    @Override
    @NotNull
    public String call() {
        String metaValue = MetaDataReader.INSTANCE.getMetaValue(this.context, this.key, this.defaultValue);
        // A null from the reader becomes defaultValue, which keeps the @NotNull return promise
        // even if the reader ignores its default.
        return metaValue != null ? metaValue : this.defaultValue;
    }
}
