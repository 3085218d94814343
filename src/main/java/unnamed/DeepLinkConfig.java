package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson-mapped config. JSON keys deepLinkArr and postUrl fill items and postUrl.
 */
public final class DeepLinkConfig {
    @SerializedName("deepLinkArr")
    @Nullable2
    public List<DeviceSettings> items;
    @SerializedName("postUrl")
    @Nullable2
    public String postUrl = "";

    /**
     * False for both a null list and an empty one.
     */
    public final boolean getAvailable() {
        return !(this.items == null || this.items.isEmpty());
    }

    @Nullable2
    public final List<DeviceSettings> getItems() {
        return this.items;
    }

    @Nullable2
    public final String getPostUrl() {
        return this.postUrl;
    }

    public final void setItems(@Nullable2 List<DeviceSettings> list) {
        this.items = list;
    }

    /**
     * Accepts null, so the empty default does not guarantee a non-null URL.
     */
    public final void setPostUrl(@Nullable2 String str) {
        this.postUrl = str;
    }
}
