/*
 * Builds one FeedBuilder per subscription for a category channel. The builder is set not to show
 * on the lock screen, switches to useBaiduSdk with a BaiduConfig when cfg.isBaidu() is true, and
 * gets the category as its channel id. The stored Context is cast to Activity when the builder is
 * made, so it must be an Activity. The observable emits the single builder and then completes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.app.Activity;
import android.content.Context;

import com.dn.vi.app.base.app.ContextProviderKt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * 分类源
 */
public final class CategoryFeedSense implements FeedSenseApi {
    @NotNull
    public final Context activity;
    @NotNull
    public final String category;
    @NotNull
    public final SdkConfig cfg;

    /**
     * All three arguments are checked for null here, so the subscribe code below uses them without
     * further checks.
     */
    public CategoryFeedSense(@NotNull Context activity, @NotNull String category, @NotNull SdkConfig cfg) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(cfg, "cfg");
        this.activity = activity;
        this.category = category;
        this.cfg = cfg;
    }

    /**
     * 活动
     */
    @NotNull
    public final Context getActivity() {
        return this.activity;
    }

    /**
     * 种类
     */
    @NotNull
    public final String getCategory() {
        return this.category;
    }

    @NotNull
    public final SdkConfig getCfg() {
        return this.cfg;
    }

    @Override
    @NotNull
    public Observable<FeedBuilder> getFeedSenseBuild() {
        final Observable observable = Observable.create(new ObservableOnSubscribe<FeedBuilder>() {
            @Override
            public final void subscribe(ObservableEmitter<FeedBuilder> emitter) {
                AppLogHolder.INSTANCE.getLog().i("trigger cate feed condition");
                // The cast runs on subscribe. A Context that is not an Activity throws
                // ClassCastException there, before anything is emitted.
                FeedBuilder fb = new FeedBuilder(activity, new ActivityFeedOpener(
                        ContextProviderKt.toActivityProvider((Activity) activity)
                ));
                final boolean isBaidu = cfg.isBaidu();
                // The config step is chosen by isBaidu. Only when it is true is useBaiduSdk added
                // before categoryChannelId receives the category string.
                FeedBuilder shown = fb.showOnLockScreen(false);
                (isBaidu ? shown.useBaiduSdk(new BaiduConfig(cfg)) : shown).categoryChannelId(category);

                Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
                // Emits and completes only while the subscriber is still attached. After disposal,
                // the configured builder is dropped without emitting anything.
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
