package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import androidx.collection.ArrayMap;

/**
 * 广告sdk初始化事件
 **/
public final class AdSdkEvents {

    @NotNull
    public static final AdSdkEvents INSTANCE = new AdSdkEvents();

    private final Context appContext() {
        return AppComponentHolder.INSTANCE.getApp();
    }

    /**
     * ##### 参数字段：`what`
     *
     * init 的功能，广告类型参考 AdTypes
     */
    public final void stDInitAdsdk(@NotNull String what) {
        // Throws on a null value before anything is sent.
        Intrinsics.checkNotNullParameter(what, "what");

        ArrayMap<String, String> kv = new ArrayMap<>();
        kv.put("what", what);
        // Sent through AdLogHolder's analyse rather than AnalyticsDispatcher, under the fixed name
        // D_init_adsdk.
        AdLogHolder.INSTANCE.getAnalyse().sendEventMap("D_init_adsdk", kv);
        kv.clear();
    }


}
