/*
 * Builds and caches a map of common device fields: brand, model, SDK level, ROM name and version,
 * wallpaper service status and project id. The first successful call stores the map in commonInfo.
 * Later calls return that same map, refreshing only its "wall" entry, which is read through the
 * wallpaperStatus cache. The project id falls back to AppProxy while it is empty or still "11000".
 * The class also formats millisecond durations as second strings.
 */
package unnamed;

import android.os.Build;

import androidx.collection.ArrayMapKt;

import unnamed.RomUtils;
import com.tz.gg.appproxy.AppProxy;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import org.jetbrains.annotations.NotNull;

public final class PhoneInfo {
    public static final PhoneInfo INSTANCE = new PhoneInfo();
    /**
     * Null until the first successful build. The map stored here is returned to every later caller
     * and updated in place.
     */
    public static Map<String, String> commonInfo = null;
    public static String projectId = "11000";
    @NotNull
    public static final CachedValue<String> wallpaperStatus;

    static {
        wallpaperStatus = new CachedValue<>(30_000L);
    }

    /**
     * Zero or negative gives "0". Above 1000 ms gives one decimal, otherwise two. Examples: 1500
     * gives "1.5", 1000 gives "1.00", 250 gives "0.25". The decimal separator follows the default
     * locale.
     */
    @NotNull
    public final String packAnalyseTimeDurationOption(long timeDiff) {
        String value = "0";
        if (timeDiff <= 0) {
            value = "0";
        } else {
            float seconds = timeDiff / 1000f;
            if (timeDiff > 1000) {
                value = (String.format("%.1f", seconds));
            } else {
                value = (String.format("%.2f", seconds));
            }
        }
        return value;
    }


    @NotNull
    private final String resolveProjectId() {
        // Asks AppProxy only while the id is null, empty or the default "11000". Once another
        // value is stored it is kept. If AppProxy itself returns "11000" or an empty string, it is
        // asked again on the next call.
        if (projectId == null || projectId.length() == 0 || Intrinsics.areEqual(projectId, "11000")
        ) {
            projectId = AppProxy.INSTANCE.getProjectId();
        }
        return projectId;
    }

    /**
     * 缓存30s
     */
    @NotNull
    private final String resolveWallpaperStatus() {

        // An empty string counts as a miss, just like null, so the service is queried again and
        // the result is stored.
        String result = wallpaperStatus.get();
        if (result == null || result.length() == 0) {
            result = WallpaperSdkProxy.INSTANCE.isWallpaperServiceAlive()?"ok":"none";
            wallpaperStatus.set(result);
        }
        return result;
    }

    public final void updateWallpaperStatus() {
        // Clearing the cache makes the next resolveWallpaperStatus query the service again.
        wallpaperStatus.set(null);
    }

    @NotNull
    public final Map<String, String> getPhoneCommonInfo() {
        Map<String, String> map = commonInfo;
        if (map != null && !map.isEmpty()) {
            // 固定数据 不用再获取
            Map<String, String> mutableMap = TypeIntrinsics.isMutableMap(map) ? map : null;
            // Only a mutable map gets its "wall" entry refreshed. Because the cached map is
            // shared, every holder of it sees the update.
            if (mutableMap != null)  {
                mutableMap.put("wall", PhoneInfo.INSTANCE.resolveWallpaperStatus());
            }
            return map;
        }

        // 初始化
        Map<String, String> result;
        // The build runs under the singleton's lock; commonInfo is not re-read inside it.
        synchronized (INSTANCE) {

            try {
                RomUtils.RomInfo romInfo = RomUtils.getRomInfo();
                String s = romInfo.getName();
                // A null ROM name becomes an empty string; the version is used as returned.
                Pair<String, String> osPair = TuplesKt.to("os", s == null? "" : s);
                Pair<String, String> osuiPair = TuplesKt.to("osui", romInfo.getVersion());
                Pair<String, String> wallPair =
                TuplesKt.to("wall", PhoneInfo.INSTANCE.resolveWallpaperStatus());
                Pair<String, String> prjidPair = TuplesKt.to("prjid", PhoneInfo.INSTANCE.resolveProjectId());
                Map<String, String> infoMap = ArrayMapKt.arrayMapOf(
                        TuplesKt.to("brand", Build.BRAND),
                        TuplesKt.to("model", Build.MODEL),
                        TuplesKt.to("sysVer", String.valueOf(Build.VERSION.SDK_INT)),

                        osPair,
                        osuiPair,
                        wallPair
                        ,
                        prjidPair
                );
                commonInfo = infoMap;
                result = infoMap;
            } catch (Exception e) {
                // On any exception the caller gets an empty read-only map and commonInfo stays
                // unset, so the next call tries to build it again.
                result = MapsKt.emptyMap();
            }

        }
        return result;
    }

}
