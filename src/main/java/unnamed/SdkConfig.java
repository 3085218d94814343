/*
 * Holds one SDK's settings as read from JSON through Gson's SerializedName mappings, with the
 * string sdkType telling which SDK it is. Every field starts as an empty string, so keys missing
 * from the JSON leave "" and not null. is360, isBaidu and isToutiao compare sdkType with the
 * values of the three SDK_TYPE constants.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.google.gson.annotations.SerializedName;

public final class SdkConfig {
    /**
     * These are the values that is360, isBaidu and isToutiao test for. The checks use matching
     * string literals, not these constants, so a change here must be repeated there.
     */
    @NotNull
    public static final String SDK_TYPE_360 = "360";
    @NotNull
    public static final String SDK_TYPE_BAIDU = "baidu";
    @NotNull
    public static final String SDK_TYPE_TOUTIAO = "tt";
    /**
     * Companion with no members of its own.
     */
    @NotNull
    public static final SdkConfigCompanion Companion = new SdkConfigCompanion(null);

    /**
     * Read from JSON key "sdkType". It is compared case-sensitively, so "TT" or "Baidu" matches
     * none of the three checks.
     */
    @SerializedName("sdkType")
    @NotNull
    public String sdkType = "";

    /**
     * The JSON keys are lowercase ("appid", "appkey") while the Java names are camel case.
     * Renaming a field keeps JSON mapping intact only while its SerializedName stays unchanged.
     */
    @SerializedName("appid")
    @NotNull
    public String appId = "";

    @SerializedName("code")
    @NotNull
    public String code = "";

    @SerializedName("appkey")
    @NotNull
    public String appKey = "";

    /**
     * Like the fields above, each string field from list_msg to related_msg is read from its own
     * snake-case key and defaults to "".
     */
    @SerializedName("list_msg")
    @NotNull
    public String listMsg = "";

    @SerializedName("news_top")
    @NotNull
    public String newsTop = "";

    @SerializedName("news_base")
    @NotNull
    public String newsBase = "";

    @SerializedName("video_back")
    @NotNull
    public String videoBack = "";

    @SerializedName("video_base")
    @NotNull
    public String videoBase = "";

    @SerializedName("related_msg")
    @NotNull
    public String relatedMsg = "";

    @NotNull
    public final String getAppId() {
        return this.appId;
    }

    @NotNull
    public final String getAppKey() {
        return this.appKey;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final String getListMsg() {
        return this.listMsg;
    }

    @NotNull
    public final String getNewsBase() {
        return this.newsBase;
    }

    @NotNull
    public final String getNewsTop() {
        return this.newsTop;
    }

    @NotNull
    public final String getRelatedMsg() {
        return this.relatedMsg;
    }

    @NotNull
    public final String getSdkType() {
        return this.sdkType;
    }

    @NotNull
    public final String getVideoBack() {
        return this.videoBack;
    }

    @NotNull
    public final String getVideoBase() {
        return this.videoBase;
    }

    /**
     * True only for the exact string "360". With the default empty sdkType, all three checks
     * return false.
     */
    public final boolean is360() {
        return Intrinsics.areEqual(this.sdkType, "360");
    }

    public final boolean isBaidu() {
        return Intrinsics.areEqual(this.sdkType, "baidu");
    }

    public final boolean isToutiao() {
        return Intrinsics.areEqual(this.sdkType, "tt");
    }

    /**
     * Each setter throws on null, so a value set through a setter is never null.
     */
    public final void setAppId(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.appId = str;
    }

    public final void setAppKey(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.appKey = str;
    }

    public final void setCode(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.code = str;
    }

    public final void setListMsg(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.listMsg = str;
    }

    public final void setNewsBase(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.newsBase = str;
    }

    public final void setNewsTop(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.newsTop = str;
    }

    public final void setRelatedMsg(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.relatedMsg = str;
    }

    public final void setSdkType(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.sdkType = str;
    }

    public final void setVideoBack(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.videoBack = str;
    }

    public final void setVideoBase(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.videoBase = str;
    }

    public static final class SdkConfigCompanion {
        public SdkConfigCompanion() {
        }

        public SdkConfigCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
