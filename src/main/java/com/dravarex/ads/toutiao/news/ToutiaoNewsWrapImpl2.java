package com.dravarex.ads.toutiao.news;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.DefaultLifecycleListener;
import unnamed.NewsFeed;
import unnamed.ToutiaoNewsHolder;
import com.dn.vi.app.cm.log.VLog;
import unnamed.LifecycleHelper;

@Metadata(bv = {1, 0, 3}, d1 = {"\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\t\u0018\u00002\u00020\u0001:\u0002./B7\u0012\u0006\u0010\u001d\u001a\u00020\u0018\u0012\u0006\u0010\u0019\u001a\u00020\u0018\u0012\u0006\u0010\u001f\u001a\u00020\u0018\u0012\u0006\u0010#\u001a\u00020\u0018\u0012\u0006\u0010%\u001a\u00020\u0018\u0012\u0006\u0010!\u001a\u00020\u0018\u00a2\u0006\u0004\b,\u0010-J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\b\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\u000b\u001a\u00020\nH\u0002\u00a2\u0006\u0004\b\u000b\u0010\fJ\u000f\u0010\r\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0011\u0010\u0010\u001a\u0004\u0018\u00010\u000fH\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u000f\u0010\u0013\u001a\u00020\u0004H\0\u00a2\u0006\u0004\b\u0012\u0010\u000eJ\u000f\u0010\u0014\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0014\u0010\u000eJ\u0015\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u000f0\u0015H\u0016\u00a2\u0006\u0004\b\u0016\u0010\u0017R\u0019\u0010\u0019\u001a\u00020\u00188\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0019\u0010\u001a\u001a\u0004\b\u001b\u0010\u001cR\u0019\u0010\u001d\u001a\u00020\u00188\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001d\u0010\u001a\u001a\u0004\b\u001e\u0010\u001cR\u0019\u0010\u001f\u001a\u00020\u00188\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001f\u0010\u001a\u001a\u0004\b \u0010\u001cR\u0019\u0010!\u001a\u00020\u00188\u0006@\u0006\u00a2\u0006\f\n\u0004\b!\u0010\u001a\u001a\u0004\b\"\u0010\u001cR\u0019\u0010#\u001a\u00020\u00188\u0006@\u0006\u00a2\u0006\f\n\u0004\b#\u0010\u001a\u001a\u0004\b$\u0010\u001cR\u0019\u0010%\u001a\u00020\u00188\u0006@\u0006\u00a2\u0006\f\n\u0004\b%\u0010\u001a\u001a\u0004\b&\u0010\u001cR\u001c\u0010(\u001a\b\u0012\u0004\u0012\u00020\u00070'8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b(\u0010)R\u0018\u0010+\u001a\u0004\u0018\u00010\u00078B@\u0002X\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b*\u0010\t\u00a8\u00060"}, d2 = {"Lcom/dravarex/ads/toutiao/news/ToutiaoNewsWrapImpl2;", "Lfy;", "Landroidx/lifecycle/LifecycleOwner;", "lifecycleOwner", "", "bindLifecycle", "(Landroidx/lifecycle/LifecycleOwner;)V", "Lcom/bytedance/sdk/dp/IDPWidget;", "createDpWidget", "()Lcom/bytedance/sdk/dp/IDPWidget;", "Lcom/bytedance/sdk/dp/DPWidgetNewsParams;", "createNewsParams", "()Lcom/bytedance/sdk/dp/DPWidgetNewsParams;", "destroy", "()V", "Landroidx/fragment/app/Fragment;", "getContentFragment", "()Landroidx/fragment/app/Fragment;", "initWidgets$toutiaoNews_release", "initWidgets", "refresh", "Lio/reactivex/rxjava3/core/Observable;", "rxGetContentFragment", "()Lio/reactivex/rxjava3/core/Observable;", "", "adNewsFirst", "Ljava/lang/String;", "getAdNewsFirst", "()Ljava/lang/String;", "adNewsList", "getAdNewsList", "adNewsSecond", "getAdNewsSecond", "adRelated", "getAdRelated", "adVideoFirst", "getAdVideoFirst", "adVideoSecond", "getAdVideoSecond", "Ljava/util/concurrent/atomic/AtomicReference;", "newsWidgetRef", "Ljava/util/concurrent/atomic/AtomicReference;", "getWidget", "widget", "<init>", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "DpNewsListener", "RxGetFragment", "toutiaoNews_release"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class ToutiaoNewsWrapImpl2 implements NewsFeed {
    @NotNull
    public final String adNewsList;
    @NotNull
    public final String adNewsFirst;
    @NotNull
    public final String adNewsSecond;
    @NotNull
    public final String adVideoFirst;
    @NotNull
    public final String adVideoSecond;
    @NotNull
    public final String adRelated;
    public final AtomicReference<IDPWidget> newsWidgetRef;

    public ToutiaoNewsWrapImpl2(@NotNull String adNewsList, @NotNull String adNewsFirst, @NotNull String adNewsSecond, @NotNull String adVideoFirst, @NotNull String adVideoSecond, @NotNull String adRelated) {
        Intrinsics.checkNotNullParameter(adNewsList, "adNewsList");
        Intrinsics.checkNotNullParameter(adNewsFirst, "adNewsFirst");
        Intrinsics.checkNotNullParameter(adNewsSecond, "adNewsSecond");
        Intrinsics.checkNotNullParameter(adVideoFirst, "adVideoFirst");
        Intrinsics.checkNotNullParameter(adVideoSecond, "adVideoSecond");
        Intrinsics.checkNotNullParameter(adRelated, "adRelated");
        this.adNewsList = adNewsList;
        this.adNewsFirst = adNewsFirst;
        this.adNewsSecond = adNewsSecond;
        this.adVideoFirst = adVideoFirst;
        this.adVideoSecond = adVideoSecond;
        this.adRelated = adRelated;
        this.newsWidgetRef = new AtomicReference<>();
    }

    private final IDPWidget createDpWidget() {
        IDPWidget createNewsTabs = DPSdk.factory().createNewsTabs(createNewsParams());
        Intrinsics.checkNotNullExpressionValue(createNewsTabs, "DPSdk.factory().createNewsTabs(createNewsParams())");
        return createNewsTabs;
    }

    public final class DpNewsListener extends IDPNewsListener {
        public DpNewsListener() {
        }

        @Override // com.bytedance.sdk.dp.IDPNewsListener
        public void onDPNewsDetailEnter(@Nullable Map<String, Object> map) {
            super.onDPNewsDetailEnter(map);
            ToutiaoNewsHolder.INSTANCE.getLog().i("news page view detail");
        }

        @Override // com.bytedance.sdk.dp.IDPNewsListener
        public void onDPNewsDetailExit(@Nullable Map<String, Object> map) {
            super.onDPNewsDetailExit(map);
            ToutiaoNewsHolder.INSTANCE.getLog().i("news page exit detail");
        }

        @Override // com.bytedance.sdk.dp.IDPNewsListener
        public void onDPNewsItemClick(@Nullable Map<String, Object> map) {
            super.onDPNewsItemClick(map);
            ToutiaoNewsHolder.INSTANCE.getLog().i("new page item clicked");
        }

        @Override // com.bytedance.sdk.dp.IDPNewsListener
        public void onDPRefreshFinish() {
            super.onDPRefreshFinish();
            ToutiaoNewsHolder.INSTANCE.getLog().i("new page refreshed");
        }

        @Override // com.bytedance.sdk.dp.IDPNewsListener
        public void onDPVideoOver(@Nullable Map<String, Object> map) {
            super.onDPVideoOver(map);
            ToutiaoNewsHolder.INSTANCE.getLog().i("video page video finished");
        }

        @Override // com.bytedance.sdk.dp.IDPNewsListener
        public void onDPVideoPlay(@Nullable Map<String, Object> map) {
            super.onDPVideoPlay(map);
            ToutiaoNewsHolder.INSTANCE.getLog().i("video page video play");
        }
    }

    private final DPWidgetNewsParams createNewsParams() {
        DPWidgetNewsParams obtain = DPWidgetNewsParams.obtain();
        obtain.adNewsListCodeId(this.adNewsList);
        obtain.adNewsFirstCodeId(this.adNewsFirst);
        obtain.adNewsSecondCodeId(this.adNewsSecond);
        obtain.adVideoFirstCodeId(this.adVideoFirst);
        obtain.adVideoSecondCodeId(this.adVideoSecond);
        obtain.adRelatedCodeId(this.adRelated);
        obtain.allowDetailShowLock(true);
        obtain.listener(new DpNewsListener());
        Intrinsics.checkNotNullExpressionValue(obtain, "DPWidgetNewsParams.obtai\u2026NewsListener())\n        }");
        return obtain;
    }

    final IDPWidget getWidget() {
        return this.newsWidgetRef.get();
    }

    @Override // unnamed.NewsFeed
    public void bindLifecycle(@NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycleOwner.lifecycle");
        // Only the destroy event is handled; the other events fall back to the defaults.
        LifecycleHelper.addObserver(lifecycle, new DefaultLifecycleListener() {
            @Override
            public void onCreate(@NotNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                DefaultLifecycleListener.DefaultImpls.onCreate(this, owner);
            }

            @Override
            public void onDestroy(@NotNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                ToutiaoNewsWrapImpl2.this.destroy();
            }

            @Override
            public void onPause(@NotNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                DefaultLifecycleListener.DefaultImpls.onPause(this, owner);
            }

            @Override
            public void onResume(@NotNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                DefaultLifecycleListener.DefaultImpls.onResume(this, owner);
            }

            @Override
            public void onStart(@NotNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                DefaultLifecycleListener.DefaultImpls.onStart(this, owner);
            }

            @Override
            public void onStop(@NotNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                DefaultLifecycleListener.DefaultImpls.onStop(this, owner);
            }
        });
    }

    @Override // unnamed.NewsFeed
    public void destroy() {
        IDPWidget widget = getWidget();
        if (widget != null) {
            widget.destroy();
        }
    }

    @NotNull
    public final String getAdNewsFirst() {
        return this.adNewsFirst;
    }

    @NotNull
    public final String getAdNewsList() {
        return this.adNewsList;
    }

    @NotNull
    public final String getAdNewsSecond() {
        return this.adNewsSecond;
    }

    @NotNull
    public final String getAdRelated() {
        return this.adRelated;
    }

    @NotNull
    public final String getAdVideoFirst() {
        return this.adVideoFirst;
    }

    @NotNull
    public final String getAdVideoSecond() {
        return this.adVideoSecond;
    }

    @Override // unnamed.NewsFeed
    @Nullable
    public Fragment getContentFragment() {
        IDPWidget widget = getWidget();
        if (widget != null) {
            return widget.getFragment();
        }
        return null;
    }

    public final void initWidgets$toutiaoNews_release() {
        IDPWidget createDpWidget = createDpWidget();
        if (this.newsWidgetRef.compareAndSet(null, createDpWidget)) {
            VLog.scoped("toutiao").i("dp widget created.");
        }
    }

    @Override // unnamed.NewsFeed
    public void refresh() {
        IDPWidget widget = getWidget();
        if (widget != null) {
            widget.refresh();
        }
    }

    @Override // unnamed.NewsFeed
    @NotNull
    public Observable<Fragment> rxGetContentFragment() {
        return new RxGetFragment();
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\b\u0082\u0004\u0018\u00002\u00020\u0001:\u0001\nB\u0007\u00a2\u0006\u0004\b\b\u0010\tJ\u001f\u0010\u0006\u001a\u00020\u00052\u000e\u0010\u0004\u001a\n\u0012\u0006\b\0\u0012\u00020\u00030\u0002H\u0014\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\u000b"}, d2 = {"Lcom/dravarex/ads/toutiao/news/ToutiaoNewsWrapImpl2$RxGetFragment;", "Lio/reactivex/rxjava3/core/Observable;", "Lio/reactivex/rxjava3/core/Observer;", "Landroidx/fragment/app/Fragment;", "observer", "", "subscribeActual", "(Lio/reactivex/rxjava3/core/Observer;)V", "<init>", "(Lcom/dravarex/ads/toutiao/news/ToutiaoNewsWrapImpl2;)V", "D", "toutiaoNews_release"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
    public final class RxGetFragment extends Observable<Fragment> {
        public RxGetFragment() {
        }

        @Override
        public void subscribeActual(@NotNull Observer<? super Fragment> observer) {
            Intrinsics.checkNotNullParameter(observer, "observer");
            D d = new D(observer);
            observer.onSubscribe(d);
            d.run();
        }

        @Metadata(bv = {1, 0, 3}, d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0082\u0004\u0018\u00002\u00020\u00012\u00020\u0002B\u0017\u0012\u000e\u0010\r\u001a\n\u0012\u0006\b\0\u0012\u00020\f0\u000b\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u000f\u0010\u0004\u001a\u00020\u0003H\u0014\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u000f\u0010\u0006\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0005R\u001c\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\t\u0010\nR\u001e\u0010\r\u001a\n\u0012\u0006\b\0\u0012\u00020\f0\u000b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\r\u0010\u000e\u00a8\u0006\u0011"}, d2 = {"Lcom/dravarex/ads/toutiao/news/ToutiaoNewsWrapImpl2$RxGetFragment$D;", "Ljava/lang/Runnable;", "Lio/reactivex/rxjava3/android/MainThreadDisposable;", "", "onDispose", "()V", "run", "Landroidx/lifecycle/Observer;", "", "initStateObserver", "Landroidx/lifecycle/Observer;", "Lio/reactivex/rxjava3/core/Observer;", "Landroidx/fragment/app/Fragment;", "ob", "Lio/reactivex/rxjava3/core/Observer;", "<init>", "(Lcom/dravarex/ads/toutiao/news/ToutiaoNewsWrapImpl2$RxGetFragment;Lio/reactivex/rxjava3/core/Observer;)V", "toutiaoNews_release"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
        public final class D extends MainThreadDisposable implements Runnable {
            public final Observer<? super Fragment> observer;
            // Waits for the SDK to report it is initialised, then emits the news fragment once.
            public final androidx.lifecycle.Observer<Boolean> initStateObserver = new androidx.lifecycle.Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean inited) {
                    if (inited != null && inited) {
                        ToutiaoNewsHolder.INSTANCE.getLiveInited().removeObserver(this);
                        IDPWidget widget = ToutiaoNewsWrapImpl2.this.getWidget();
                        Fragment fragment;
                        if (widget != null) {
                            fragment = widget.getFragment();
                        } else {
                            fragment = null;
                        }
                        if (D.this.isDisposed()) {
                            return;
                        }
                        if (fragment != null) {
                            D.this.observer.onNext(fragment);
                            D.this.observer.onComplete();
                        } else {
                            D.this.observer.onError(new IllegalStateException("news fragment is null"));
                        }
                    }
                }
            };

            public D(@NotNull Observer<? super Fragment> ob) {
                Intrinsics.checkNotNullParameter(ob, "ob");
                this.observer = ob;
            }

            @Override // io.reactivex.rxjava3.android.MainThreadDisposable
            public void onDispose() {
                ToutiaoNewsHolder.INSTANCE.getLiveInited().removeObserver(this.initStateObserver);
            }

            @Override
            public void run() {
                ToutiaoNewsHolder.INSTANCE.getLiveInited().observeForever(this.initStateObserver);
            }
        }
    }
}
