/*
 * Gson-mapped device settings: id is read from dpId, plus url and model. All three are non-null
 * and default to empty, empty and MODE_NONE. The MODE constants give the model values "0", "1" and
 * "2". Each setter rejects null, and the Companion holds nothing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.google.gson.annotations.SerializedName;

public final class DeviceSettings {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final String MODE_NONE = "0";
    @NotNull
    public static final String MODE_NORMAL = "1";
    @NotNull
    public static final String MODE_FEEL_LESS = "2";


    /**
     * dpId
     */
    @SerializedName("dpId")
    @NotNull
    public String id = "";

    /**
     * Mapped to the JSON key url, the same as the field name.
     */
    @SerializedName(value = "url")
    @NotNull
    public String url = "";

    /**
     * One of MODE_NONE, MODE_NORMAL, MODE_FEEL_LESS.
     */
    @SerializedName("model")
    @NotNull
    public String model = MODE_NONE;
    /**
     * Accepts any non-null string and does not check it against the MODE constants.
     */
    public final void setModel(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        model = str;
    }


    @NotNull
    public final String getId() {
        return id;
    }
    public final void setId(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        id = str;
    }

    @NotNull
    public final String getModel() {
        return model;
    }

    @NotNull
    public final String getUrl() {
        return url;
    }
    public final void setUrl(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        url = str;
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
