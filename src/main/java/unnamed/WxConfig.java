/*
 * Reads the WX_APPID and WX_SECRET values through MetaDataReader.getMetaValue, always with the
 * application context. Both getters return an empty string when the value is missing or null, so
 * callers never receive null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

public final class WxConfig {
    @NotNull
    public static final WxConfig INSTANCE;

    static {
        INSTANCE = new WxConfig();
    }


    @NotNull
    public final String getWxAppId(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MetaDataReader metaDataReader = MetaDataReader.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        // An empty string is passed as the default for a missing key.
        String string = metaDataReader.getMetaValue(applicationContext, "WX_APPID", "");
        // getMetaValue can still return null, so this maps null to the empty string as well.
        if (string == null) {
            string = "";
        }

        return string;
    }

    @NotNull
    public final String getWxSecret(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MetaDataReader metaDataReader = MetaDataReader.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        String string = metaDataReader.getMetaValue(applicationContext, "WX_SECRET", "");
        if (string == null) {
            string = "";
        }

        return string;
    }
}
