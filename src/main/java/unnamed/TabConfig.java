/*
 * Gson-mapped configuration for up to four tabs, each described by a TabItem whose JSON keys are
 * set by SerializedName rather than field names. The TYPE_ constants name four tab kinds as string
 * codes. Tabs missing from the JSON stay null, while a TabItem's strings start empty. TabItem
 * defines value equality over its four fields with a matching hashCode, so equal items compare
 * equal and behave consistently in hash collections.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.google.gson.annotations.SerializedName;

public final class TabConfig {

    @NotNull
    public static final String TYPE_ACTIVITIES = "2";

    @NotNull
    public static final String TYPE_FUNC = "1";

    @NotNull
    public static final String TYPE_NEWS = "4";

    @NotNull
    public static final String TYPE_VIDEO = "3";

    /**
     * The companion has no members and serves only as a static holder.
     */
    @NotNull
    public static final TabConfig.Companion Companion = new TabConfig.Companion((DefaultConstructorMarker)null);
    /**
     * Filled from JSON key "tab1"; stays null when that key is absent.
     */
    @Nullable
    @SerializedName(
         value = "tab1"
    )
    public TabConfig.TabItem tab1;
    @Nullable
    @SerializedName(
         value = "tab2"
    )
    public TabConfig.TabItem tab2;
    @Nullable
    @SerializedName(
         value = "tab3"
    )
    public TabConfig.TabItem tab3;
    @Nullable
    @SerializedName(
         value = "tab4"
    )
    public TabConfig.TabItem tab4;

    @Nullable
    public final TabConfig.TabItem getTab1() {
        return this.tab1;
    }

    @Nullable
    public final TabConfig.TabItem getTab2() {
        return this.tab2;
    }

    @Nullable
    public final TabConfig.TabItem getTab3() {
        return this.tab3;
    }

    @Nullable
    public final TabConfig.TabItem getTab4() {
        return this.tab4;
    }

    /**
     * Setters accept null, matching the nullable fields, and do no validation.
     */
    public final void setTab1(@Nullable TabConfig.TabItem tab1) {
        this.tab1 = tab1;
    }

    public final void setTab2(@Nullable TabConfig.TabItem tab2) {
        this.tab2 = tab2;
    }

    public final void setTab3(@Nullable TabConfig.TabItem tab3) {
        this.tab3 = tab3;
    }

    public final void setTab4(@Nullable TabConfig.TabItem tab4) {
        this.tab4 = tab4;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * One tab's SDK settings and kind. JSON keys sdkAppid, sdkCode, sdkType and type fill the four
     * fields.
     */
    public static final class TabItem {
        @NotNull
        @SerializedName(
             value = "sdkAppid"
        )
        public String appId = "";
        @NotNull
        @SerializedName(
             value = "sdkCode"
        )
        public String code = "";
        @NotNull
        @SerializedName(
             value = "sdkType"
        )
        public String sdkType = "";
        @NotNull
        @SerializedName(
             value = "type"
        )
        public String type = "";

        @Override
        public boolean equals(@Nullable Object other) {
            if (other instanceof TabConfig.TabItem) {
                TabConfig.TabItem item = (TabConfig.TabItem)other;
                // Two items are equal only when type, sdkType, appId and code all match by
                // Intrinsics.areEqual, which also treats two nulls as equal.
                return Intrinsics.areEqual(this.type, item.type) && Intrinsics.areEqual(this.sdkType, item.sdkType) && Intrinsics.areEqual(this.appId, item.appId) && Intrinsics.areEqual(this.code, item.code);
            } else {
                // Any argument that is not a TabItem, including null, makes this Object identity
                // check return false.
                return super.equals(other);
            }
        }

        @NotNull
        public final String getAppId() {
            return this.appId;
        }

        @NotNull
        public final String getCode() {
            return this.code;
        }

        @NotNull
        public final String getSdkType() {
            return this.sdkType;
        }

        @NotNull
        public final String getType() {
            return this.type;
        }

        @Override
        public int hashCode() {
            // Combines the same four fields as equals with multiplier 31, in the order type,
            // sdkType, appId, code, so equal items hash equally. An item with all four fields
            // empty hashes to 0.
            return ((this.type.hashCode() * 31 + this.sdkType.hashCode()) * 31 + this.appId.hashCode()) * 31 + this.code.hashCode();
        }

        public final void setAppId(@NotNull String appId) {
            // Rejects null with an exception, keeping the non-null state that equals and hashCode
            // rely on.
            Intrinsics.checkNotNullParameter(appId, "<set-?>");
            this.appId = appId;
        }

        public final void setCode(@NotNull String code) {
            Intrinsics.checkNotNullParameter(code, "<set-?>");
            this.code = code;
        }

        public final void setSdkType(@NotNull String sdkType) {
            Intrinsics.checkNotNullParameter(sdkType, "<set-?>");
            this.sdkType = sdkType;
        }

        public final void setType(@NotNull String type) {
            Intrinsics.checkNotNullParameter(type, "<set-?>");
            this.type = type;
        }

        @Override
        @NotNull
        public String toString() {
            // Labels the output TabCfg and quotes each field, for example TabCfg(type='4',
            // sdkType='', appId='', code='').
            return "TabCfg(type='" + this.type + "', sdkType='" + this.sdkType + "', appId='" + this.appId + "', code='" + this.code + "')";
        }
    }
}
