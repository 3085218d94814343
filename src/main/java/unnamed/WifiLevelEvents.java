/*
 * Reports wifi_level page, button and ad events to AnalyticsDispatcher. Every method follows one
 * pattern: check that type is not null, put it under the key "type" in a new map, send the map
 * under a fixed event name, then clear the map. Only the event name differs from one method to the
 * next.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import androidx.collection.ArrayMap;

/**
 * wifi_level 相关统计事件
 **/
public final class WifiLevelEvents {

    /**
     * Stateless singleton: each call builds its own map, so calls share no state.
     */
    @NotNull
    public static final WifiLevelEvents INSTANCE = new WifiLevelEvents();

    private final Context appContext() {
        return AppComponentHolder.INSTANCE.getApp();
    }

    /**
     * 广告点击
     */
    public final void stWifiLevelAdClick(@NotNull String type) {
        // A null type throws here, before any event is sent.
        Intrinsics.checkNotNullParameter(type, "type");

        ArrayMap<String, String> kv = new ArrayMap<>();
        kv.put("type", type);
        AnalyticsDispatcher.INSTANCE.sendEventMap("wifi_level_ad_click", kv);
        kv.clear();
    }

    /**
     * 广告展示
     */
    public final void stWifiLevelAdShow(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        ArrayMap<String, String> kv = new ArrayMap<>();
        kv.put("type", type);
        // Show and click methods come in pairs whose event names differ only in the _show or
        // _click suffix.
        AnalyticsDispatcher.INSTANCE.sendEventMap("wifi_level_ad_show", kv);
        kv.clear();
    }

    /**
     * 回退广告点击
     */
    public final void stWifiLevelBackAdClick(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");

       ArrayMap<String, String> kv = new ArrayMap<>();
       kv.put("type", type);
       // Back-ad events use the wifi_level_back_ prefix, which is distinct from the
       // wifi_level_backButton names used for button taps.
       AnalyticsDispatcher.INSTANCE.sendEventMap("wifi_level_back_ad_click", kv);
       kv.clear();
    }

    /**
     * 回退广告展示
     */
    public final void stWifiLevelBackAdShow(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        ArrayMap<String, String> kv = new ArrayMap<>();
        kv.put("type", type);
        AnalyticsDispatcher.INSTANCE.sendEventMap("wifi_level_back_ad_show", kv);
        kv.clear();
    }

    /**
     * 中间回退按钮点击
     */
    public final void stWifiLevelBackButtonMiddleClick(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        ArrayMap<String, String> kv = new ArrayMap<>();
        kv.put("type", type);
        AnalyticsDispatcher.INSTANCE.sendEventMap("wifi_level_backButtonMiddle_click", kv);
        kv.clear();
    }

    /**
     * 顶部回退按钮点击
     */
    public final void stWifiLevelBackButtonTopClick(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        ArrayMap<String, String> kv = new ArrayMap<>();
        kv.put("type", type);
        AnalyticsDispatcher.INSTANCE.sendEventMap("wifi_level_backButtonTop_click", kv);
        kv.clear();
    }

    /**
     * 右侧回退按钮点击
     */
    public final void stWifiLevelBackButtonrightClick(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        ArrayMap<String, String> kv = new ArrayMap<>();
        kv.put("type", type);
        // The lowercase "right" in this event name differs from the casing of the Top and Middle
        // names. Keep it exactly as written, since the name is the key the event is sent under.
        AnalyticsDispatcher.INSTANCE.sendEventMap("wifi_level_backButtonright_click", kv);
        kv.clear();
    }

    /**
     * 前置广告点击
     */
    public final void stWifiLevelBeforeAdClick(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        ArrayMap<String, String> kv = new ArrayMap<>();
        kv.put("type", type);
        AnalyticsDispatcher.INSTANCE.sendEventMap("wifi_level_before_ad_click", kv);
        kv.clear();
    }

    /**
     * 前置广告关闭点击
     */
    public final void stWifiLevelBeforeAdCloseClick(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        ArrayMap<String, String> kv = new ArrayMap<>();
        kv.put("type", type);
        // Closing the pre-ad is a separate event, not a variant of wifi_level_before_ad_click.
        AnalyticsDispatcher.INSTANCE.sendEventMap("wifi_level_before_ad_close_click", kv);
        kv.clear();
    }

    /**
     * 前置广告展示
     */
    public final void stWifiLevelBeforeAdShow(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        ArrayMap<String, String> kv = new ArrayMap<>();
        kv.put("type", type);
        AnalyticsDispatcher.INSTANCE.sendEventMap("wifi_level_before_ad_show", kv);
        kv.clear();
    }

    /**
     * 页面展示
     */
    public final void stWifiLevelShow(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        ArrayMap<String, String> kv = new ArrayMap<>();
        kv.put("type", type);
        // type is passed through unchanged, so an empty string is sent as an empty value.
        AnalyticsDispatcher.INSTANCE.sendEventMap("wifi_level_show", kv);
        kv.clear();
    }



}
