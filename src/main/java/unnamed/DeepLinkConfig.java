/*
 * Gson maps the JSON keys deepLinkArr and postUrl onto this holder, and getAvailable tells callers
 * whether any deep-link entries arrived.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DeepLinkConfig {
    @SerializedName("deepLinkArr")
    @Nullable
    public List<DeviceSettings> items;
    @SerializedName("postUrl")
    @Nullable
    public String postUrl = "";

    public final boolean getAvailable() {
        // False for both a null list and an empty one, so callers can test this before iterating
        // items.
        return !(this.items == null || this.items.isEmpty());
    }

    @Nullable
    public final List<DeviceSettings> getItems() {
        return this.items;
    }

    @Nullable
    public final String getPostUrl() {
        return this.postUrl;
    }

    public final void setItems(@Nullable List<DeviceSettings> list) {
        this.items = list;
    }

    public final void setPostUrl(@Nullable String str) {
        this.postUrl = str;
    }
}
