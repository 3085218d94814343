/*
 * Builds one FeedBuilder per subscription for lock-screen use. It uses the supplied FeedOpener and
 * sets showOnLockScreen to true. When cfg.isBaidu() is true it also calls useBaiduSdk with a
 * BaiduConfig. Unlike the category source, no channel id is set and the Context is never cast. The
 * observable emits the builder once and then completes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * 锁屏源
 */
public final class LockFeedSense implements FeedSenseApi {
    @NotNull
    public final Context activity;
    @NotNull
    public final FeedOpener feedOpener;
    @NotNull
    public final SdkConfig cfg;

    /**
     * Null arguments are rejected here, so subscribe can build the feed without checks.
     */
    public LockFeedSense(@NotNull Context activity, @NotNull FeedOpener feedOpener, @NotNull SdkConfig cfg) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(feedOpener, "feedOpener");
        Intrinsics.checkNotNullParameter(cfg, "cfg");
        this.activity = activity;
        this.feedOpener = feedOpener;
        this.cfg = cfg;
    }

    /**
     * Get活动
     */
    @NotNull
    public final Context getActivity() {
        return this.activity;
    }

    @NotNull
    public final SdkConfig getCfg() {
        return this.cfg;
    }

    @NotNull
    public final FeedOpener getFeedOpener() {
        return this.feedOpener;
    }

    @Override
    @NotNull
    public Observable<FeedBuilder> getFeedSenseBuild() {
        final Observable observable = Observable.create(new ObservableOnSubscribe<FeedBuilder>() {
            @Override
            public final void subscribe(ObservableEmitter<FeedBuilder> emitter) {
                AppLogHolder.INSTANCE.getLog().i("trigger lock feed condition");
                // The opener comes from the caller, so this path works with any Context, not only
                // an Activity.
                FeedBuilder fb = new FeedBuilder(activity, feedOpener);
                final boolean isBaidu = cfg.isBaidu();
                FeedBuilder shown = fb.showOnLockScreen(true);
                if (isBaidu) {
                    shown.useBaiduSdk(new BaiduConfig(cfg));
                }

                Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
                // If the subscriber has already disposed, nothing is emitted and onComplete is not
                // called.
                if (!emitter.isDisposed()) {
                    emitter.onNext(fb);
                    emitter.onComplete();
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit\u2026)\n            }\n        }");
        return observable;
    }
}
