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

    public MetaValueReader(@NotNull Context context2, @NotNull String key2, @NotNull String defaultValue2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(key2, "key");
        Intrinsics.checkNotNullParameter(defaultValue2, "defaultVal");
        this.context = context2;
        this.key = key2;
        this.defaultValue = defaultValue2;
    }

    /**
     * Bit 1 of i substitutes the app context and bit 4 an empty default. Key has none, e.g. i = 5
     * replaces both.
     */
    public MetaValueReader(Context context2, String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? AppComponentHolder.INSTANCE.getApp() : context2, str, (i & 4) != 0 ? "" : str2);
    }

    @Override
    @NotNull
    public String call() {
        String metaValue = MetaDataReader.INSTANCE.getMetaValue(this.context, this.key, this.defaultValue);
        // Falls back to defaultValue on a null lookup, so call() never returns null.
        return metaValue != null ? metaValue : this.defaultValue;
    }
}
