/*
 * Presents one ADConfig source as an IADConfig.SourceConfig: three string getters forward to the
 * source, and getPlacement turns a by-type lookup into a wrapped placement.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.tz.gg.core.data.IADConfig;
import com.vimedia.core.kinetic.config.ADConfig;

/**
 * Adapts an ADConfig.ADSource to IADConfig.SourceConfig and reads through to the source on
 * every call.
 */
public final class AdSourceAdapter implements IADConfig.SourceConfig {
    public final ADConfig.ADSource adSource;

    public AdSourceAdapter(@NotNull ADConfig.ADSource ads) {
        Intrinsics.checkNotNullParameter(ads, "ads");
        this.adSource = ads;
    }

    @Override
    @NotNull
    public String getAgent() {
        // The agent is the source's name. A null name makes the following check throw instead of
        // passing null to callers that rely on @NotNull; appid and appkey are checked the same
        // way.
        String name = this.adSource.getName();
        Intrinsics.checkNotNullExpressionValue(name, "ads.name");
        return name;
    }

    @Override
    @NotNull
    public String getAppid() {
        String appid = this.adSource.getAppid();
        Intrinsics.checkNotNullExpressionValue(appid, "ads.appid");
        return appid;
    }

    @Override
    @NotNull
    public String getAppkey() {
        String appkey = this.adSource.getAppkey();
        Intrinsics.checkNotNullExpressionValue(appkey, "ads.appkey");
        return appkey;
    }

    @Override
    @Nullable
    public IADConfig.PlacementConfig getPlacement(@NotNull String type, @NotNull String adPositionName) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(adPositionName, "adPositionName");
        // The placement is chosen by type alone. Each hit is wrapped in a new PlacementWrapper,
        // and a type the source lacks yields null.
        ADConfig.Placement placementByType = this.adSource.getPlacementByType(type);
        if (placementByType != null) {
            return new PlacementWrapper(placementByType);
        }
        return null;
    }
}
