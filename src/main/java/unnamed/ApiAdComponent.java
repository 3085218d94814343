/*
 * Registers an ad component under a router path and turns an ad description into a render wrapped
 * in an Observable. init starts a routed downloader service and records an SDK-init event. loadAd
 * picks a render class from the ad type and hands the actual load to ApiRenderSubscriber, which
 * runs it only when the Observable is subscribed. source reports the same number 4 that appears in
 * the route path.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.pipe.AdMeta;
import com.tz.gg.zz.adsmodule.AdComponent;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdSp;
import com.tz.gg.zz.adsmodule.api.ApiCoverRender;
import com.tz.gg.zz.adsmodule.api.ApiDefaultRender;
import com.tz.gg.zz.adsmodule.api.ApiRender;
import com.tz.gg.zz.adsmodule.api.ApiVideoRender;

import io.reactivex.rxjava3.core.Observable;

@Route(
        path = "/adcomp/ads/4"
)
public final class ApiAdComponent implements AdComponent {
    @Override
    public void init(@Nullable Context context) {
        ARouter.getInstance().build("/extsrv/downloader").navigation();
        AdSdkEvents.INSTANCE.stDInitAdsdk("api");
    }

    @Override
    @NotNull
    public Observable<AdRender<?>> loadAd(@NotNull Context context, @NotNull AdMeta adMeta) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adMeta, "adMeta");
        ApiRender render;
        String type = adMeta.getType();
        // Each case label is the hashCode of the string its equals check tests. A hash hit with a
        // different string falls back to ApiDefaultRender, as does every other type, so only "3"
        // and "-1" pick another render.
        switch (type.hashCode()) {
            case 48:
                if (type.equals("0")) {
                    render = new ApiDefaultRender(context, adMeta);
                    break;
                }

                render = new ApiDefaultRender(context, adMeta);
                break;
            case 51:
                if (type.equals("3")) {
                    render = new ApiVideoRender(context, adMeta);
                    break;
                }

                render = new ApiDefaultRender(context, adMeta);
                break;
            case 1444:
                if (type.equals("-1")) {
                    render = new ApiCoverRender(context, adMeta);
                    break;
                }

                render = new ApiDefaultRender(context, adMeta);
                break;
            default:
                render = new ApiDefaultRender(context, adMeta);
        }

        // Nothing is loaded here: the render is created now, but its loadData runs only when a
        // subscriber arrives, and again for each further subscription of the same render.
        Observable observable = Observable.create(new ApiRenderSubscriber<>(render));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit…)\n            }\n        }");
        return observable;
    }

    @Override
    @NotNull
    public AdSp source() {
        return AdSp.Companion.from(4);
    }
}
