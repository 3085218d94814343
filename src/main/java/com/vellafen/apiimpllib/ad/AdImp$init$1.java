package com.vellafen.apiimpllib.ad;

import kotlin.Metadata;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.vellafen.apiimpllib.ad.config.AdConfigManager;

import unnamed.Logger;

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
public final class AdImp$init$1 implements LifecycleObserver {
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
