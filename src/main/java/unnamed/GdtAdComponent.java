/*
 * Ad component at route /adcomp/ads/2 that loads ads through the GDT SDK. init keeps the
 * application context, and appContext stays null until init receives a non-null context. loadAd
 * first initialises the SDK once, using an app id from the AdMeta. It then picks a render by the
 * meta's type, or for other types by ad style and template. Finally it starts the render's data
 * load and emits the render in an Observable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qq.e.comm.managers.GDTADManager;
import com.tz.gg.pipe.AdMeta;
import com.tz.gg.zz.adsmodule.AdComponent;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdSp;

import io.reactivex.rxjava3.core.Observable;

/**
 * 广点通广告组件
 */
@Route(path = "/adcomp/ads/2")
public final class GdtAdComponent implements AdComponent {


    public Context appContext;

    /**
     * Empty until the first loadAd; once set, app ids in later AdMeta objects are ignored.
     */
    public String appId = "";


    private void initSdk(AdMeta meta) {
        // An empty appId marks the SDK as not yet initialised, so only the first call with a
        // usable id reaches initWith.
        if (appId.length() == 0) {
            String id = meta.getAppId();
            // A null or empty meta app id falls back to the fixed literal below.
            String sid = id == null || id.length() == 0
                    ? null : id;
            appId = sid != null ? sid : "YOUR_GDT_APP_ID";
            // 在使用广点通SDK的任何功能之前请进行如下初始化
            GDTADManager.getInstance().initWith(appContext, appId);
            AdLogHolder.INSTANCE.getGdtLog().i("GDT init! " + appId);
            AdSdkEvents.INSTANCE.stDInitAdsdk("gdt");
        }
    }


    @Override
    public void init(@Nullable Context context) {
        // A null context is ignored and leaves appContext unchanged.
        if (context != null) {
            appContext = context.getApplicationContext();
            AdLogHolder.INSTANCE.getGdtLog().i("GDT component created");
        }
    }

    @NotNull
    @Override
    public Observable<AdRender<?>> loadAd(@NotNull Context context, @NotNull AdMeta adMeta) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adMeta, "adMeta");
        initSdk(adMeta);
        AdRender<?> render;
        String type = adMeta.getType();
        switch (type) {
            case "nativeSplash":
                render = new AdSplashRender(context, adMeta);
                break;
            case "video":
                render = new VideoAdRender(context, adMeta);
                break;
            case "splash":
                render = new GdtSplashAd(context, adMeta);
                break;
            case "initOnly":
                // initOnly still runs initSdk above and returns an EmptyAdRender instead of an ad.
                render = new EmptyAdRender(context, adMeta, "", "init sdk only");
                break;
            default:
                // Other types go by style: FULLSCREEN gets a GdtNativeAdRender, TEMPLATE with a
                // template gets NativeUnifiedAdRender, and anything else gets DefaultAdRender.
                if (adMeta.getAdStyle() == WindowType.FULLSCREEN) {
                    render = new GdtNativeAdRender(context, adMeta);
                } else if (adMeta.getAdStyle() == WindowType.TEMPLATE && adMeta.getAdTemplate() != null) {
                    render = new NativeUnifiedAdRender(context, adMeta);
                } else {
                    render = new DefaultAdRender(context, adMeta);
                }
        }
        // Loading starts on the calling thread before the Observable exists, and the Observable
        // emits this same render straight away.
        render.loadData();
        Observable<AdRender<?>> observable = Observable.just(render);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(render)");
        return observable;
    }


    @NotNull
    @Override
    public AdSp source() {
        // Reports source 2, matching the route number.
        return AdSp.Companion.from(2);
    }

}
