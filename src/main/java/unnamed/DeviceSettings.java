package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped entry. Every string field starts non-null (empty or MODE_NONE), so the getters
 * return a value even before any JSON is read.
 */
public final class DeviceSettings {

    @NonNull2
    public static final Companion Companion = new Companion(null);

    /**
     * The modes are strings, not ints, because the model field stores them as a serialized string.
     */
    @NonNull2
    public static final String MODE_NONE = "0";
    @NonNull2
    public static final String MODE_NORMAL = "1";
    @NonNull2
    public static final String MODE_FEEL_LESS = "2";


    /**
     * dpId
     */
    @SerializedName("dpId")
    @NonNull2
    public String id = "";

    @SerializedName(value = "url")
    @NonNull2
    public String url = "";

    /**
     * One of MODE_NONE, MODE_NORMAL, MODE_FEEL_LESS.
     */
    @SerializedName("model")
    @NonNull2
    public String model = MODE_NONE;
    /**
     * The setters reject null, so values set from code keep the fields non-null.
     */
    public final void setModel(@NonNull2 String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        model = str;
    }


    @NonNull2
    public final String getId() {
        return id;
    }
    public final void setId(@NonNull2 String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        id = str;
    }

    @NonNull2
    public final String getModel() {
        return model;
    }

    @NonNull2
    public final String getUrl() {
        return url;
    }
    public final void setUrl(@NonNull2 String str) {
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
