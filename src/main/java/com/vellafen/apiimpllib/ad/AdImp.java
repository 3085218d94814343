package com.vellafen.apiimpllib.ad;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.vellafen.apiimpllib.ad.cache.AdCacheManager;
import com.vellafen.apiimpllib.ad.config.AdConfigManager;
import com.vellafen.apiimpllib.ad.load.AdLoadManager;
import com.vellafen.apiimpllib.ad.load.SessionAdLoad;
import com.vellafen.apilib.ad.entity.AdStatus;

import unnamed.AdCacheCallback;
import com.vellafen.apilib.ad.entity.AdConfig;
import unnamed.AdData;
import unnamed.AdItem;
import unnamed.Logger;
import unnamed.AdOptions;
import unnamed.AdResult;
import unnamed.AdService;
import unnamed.AdTargetContainer;
import unnamed.Loader;

@Route(path = "/api/sdk/ad")
@Metadata(bv = {1, 0, 3},
            d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u0007\u0018\0 \u001a2\u00020\u00012\u00020\u0002:\u0001\u001aB\u0007\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0017\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0019\u0010\u000b\u001a\u00020\n2\b\u0010\t\u001a\u0004\u0018\u00010\bH\u0016\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0017\u0010\r\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\r\u0010\u0007J7\u0010\u0016\u001a\u0004\u0018\u00010\u0015\"\u0004\b\0\u0010\u000e2\u0006\u0010\u0010\u001a\u00020\u000f2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00028\u00000\u00112\b\u0010\u0014\u001a\u0004\u0018\u00010\u0013H\u0016\u00a2\u0006\u0004\b\u0016\u0010\u0017\u00a8\u0006\u001b",
            d2 = {
            "Lcom/vellafen/apiimpllib/ad/AdImp;",
            "Ldq;",
            "Lcom/alibaba/android/arouter/facade/template/IProvider;",
            "",
            "name",
            "",
            "hasCacheAd",
            "(Ljava/lang/String;)Z",
            "Landroid/content/Context;",
            "context",
            "",
            "init",
            "(Landroid/content/Context;)V",
            "loadAd",
            "T",
            "Lcom/vellafen/apilib/ad/entity/AdItem;",
            "adItem",
            "Lcom/vellafen/apilib/ad/api/IAdContainer;",
            "iAdContainer",
            "Lcom/vellafen/apilib/ad/entity/AdCallback;",
            "adCallback",
            "Lcom/vellafen/apilib/ad/api/IAdSession;",
            "showAd",
            "(Lcom/vellafen/apilib/ad/entity/AdItem;Lcom/vellafen/apilib/ad/api/IAdContainer;Lcom/vellafen/apilib/ad/entity/AdCallback;)Lcom/vellafen/apilib/ad/api/IAdSession;",
            "<init>",
            "()V",
            "Companion",
            "apiImplLib_release"
            },
            k = 1,
            mv = {1, 1, 15},
            pn = "",
            xi = 0,
            xs = "")
public final class AdImp implements AdService, IProvider {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String TAG = "AdImp";

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Metadata(bv = {1, 0, 3},
                d1 = "\0\u0011\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H\u0003\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H\u0003\u00a2\u0006\u0004\b\u0005\u0010\u0004\u00a8\u0006\u0006",
                d2 = {
                "com/vellafen/apiimpllib/ad/AdImp$init$1",
                "Landroidx/lifecycle/LifecycleObserver;",
                "",
                "onAppBackground",
                "()V",
                "onAppForeground",
                "apiImplLib_release"
                },
                k = 1,
                mv = {1, 1, 15},
                pn = "",
                xi = 0,
                xs = "")
    private static final class AppForegroundObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        private final void onAppBackground() {
            Logger.INSTANCE.i(AdImp.TAG, "onAppBackground: ");
        }

        // Each return of the app to the foreground triggers the config manager's loading
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        private final void onAppForeground() {
            Logger.INSTANCE.i(AdImp.TAG, "onAppForeground: ");
            AdConfigManager.Companion.getInstance().startLoad();
        }
    }

    @Override
    public boolean hasCacheAd(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        AdConfig adConfig = AdConfigManager.Companion.getInstance().getAdConfig();
        if (adConfig == null) {
            Logger.INSTANCE.e(TAG, "hasCacheAd error: adConfig is null");
            return false;
        }
        AdData adData = adConfig.getAdData(name, 0);
        if (adData != null) {
            return AdCacheManager.Companion.getInstance().isCache(adData);
        }
        Logger.INSTANCE.e(TAG, "hasCacheAd error: adData is null");
        return false;
    }

    @Override
    public void init(@Nullable Context context) {
        Logger.INSTANCE.i(TAG, "init context:" + context);
        LifecycleOwner appLifecycleOwner = ProcessLifecycleOwner.get();
        Intrinsics.checkNotNullExpressionValue(appLifecycleOwner, "ProcessLifecycleOwner.get()");
        appLifecycleOwner.getLifecycle().addObserver(new AppForegroundObserver());
        AdConfigManager.Companion.getInstance().loadAdConfig();
    }

    @Override
    public boolean loadAd(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        AdConfig adConfig = AdConfigManager.Companion.getInstance().getAdConfig();
        if (adConfig == null) {
            Logger.INSTANCE.e(TAG, "loadAd error: adConfig is null");
            return false;
        }
        AdData adData = adConfig.getAdData(name, 0);
        if (adData == null) {
            Logger.INSTANCE.e(TAG, "loadAd error: adData is null");
            return false;
        } else if (AdCacheManager.Companion.getInstance().isCache(adData)) {
            Logger.INSTANCE.i(TAG, "loadAd error: name:" + name + " already cache");
            return false;
        } else {
            AdLoadManager.Companion.getInstance().addLoad(new AdCacheCallback(adData));
            return true;
        }
    }

    @Override
    @Nullable
    public <T> Loader showAd(@NotNull AdItem adItem, @NotNull AdTargetContainer<T> iAdContainer, @Nullable AdOptions adOptions) {
        Intrinsics.checkNotNullParameter(adItem, "adItem");
        Intrinsics.checkNotNullParameter(iAdContainer, "iAdContainer");
        SessionAdLoad sessionAdLoad = new SessionAdLoad(adItem, adOptions);
        if (sessionAdLoad.load(iAdContainer)) {
            return sessionAdLoad;
        }
        Logger.INSTANCE.e(TAG, "showAd error: 广告添加失败");
        if (adOptions != null) {
            adOptions.callback(new AdResult(adItem, AdStatus.LOAD_FAILED, "广告添加失败"));
        }
        return null;
    }
}
