/*
 * Ad component at route /adcomp/ads/7 that shows every ad through a NativeAdRender. loadAd makes
 * sure the AdMeta has a template: NativeTemplate for a fullscreen ad without one, DefaultTemplate
 * for any other ad without one. It then posts the render's data load to the Android main thread
 * and returns the render at once in an Observable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.pipe.AdMeta;
import com.tz.gg.zz.adsmodule.AdComponent;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdSp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * 使用广告模板进行广告展示的组件
 * 在主线程调度器上加载广告
 */
@Route(path = "/adcomp/ads/7")
public final class ScheduledAdComponent implements AdComponent {


    /**
     * Wraps render.loadData so that the call can be posted to the main-thread scheduler.
     */
    private static final class LoadDataRunnable implements Runnable {
        private final NativeAdRender render;

        public LoadDataRunnable(final NativeAdRender nativeAdRender) {
            render = nativeAdRender;
        }

        @Override
        public final void run() {
            render.loadData();
        }
    }

    /**
     * Needs no setup, and the context is not used.
     */
    @Override
    public void init(@Nullable final Context context) {

    }

    @NotNull
    @Override
    public Observable<AdRender<?>> loadAd(@NotNull Context context, @NotNull AdMeta adMeta) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adMeta, "adMeta");
        final NativeAdRender render;
        // This check must come first, or the general fallback below would give fullscreen ads a
        // DefaultTemplate. A template that is already set is never replaced.
        if (adMeta.getAdStyle() == WindowType.FULLSCREEN && adMeta.getAdTemplate() == null) {
            adMeta.setAdTemplate(new NativeTemplate());
        }
        if (adMeta.getAdTemplate() == null) {
            adMeta.setAdTemplate(new DefaultTemplate());
        }
        render = new NativeAdRender(context, adMeta);
        // The load is only scheduled here, so subscribers can receive the render before loadData
        // has run.
        AndroidSchedulers.mainThread().scheduleDirect(new LoadDataRunnable(render));
        Observable<AdRender<?>> observable = Observable.just(render);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(render)");
        return observable;
    }


    @NotNull
    @Override
    public AdSp source() {
        // Reports source 7, matching the route number.
        return AdSp.Companion.from(7);
    }

}
