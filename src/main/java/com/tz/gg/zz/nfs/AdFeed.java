package com.tz.gg.zz.nfs;

import kotlin.Unit;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import com.tz.gg.appproxy.ad.AdItemEntry;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.FullStateObserver;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;

import unnamed.Analytics;
import unnamed.FeedItemWrapper;
import unnamed.ViewBinder;

@Metadata(bv = {1, 0, 3}, d1 = "\0S\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\b\u0003\n\u0002\u0010\r\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004*\u0001\r\u0018\u00002\u00020\u00012\u00020\u0002B\u001f\u0012\u0006\u0010'\u001a\u00020&\u0012\u0006\u0010\t\u001a\u00020\b\u0012\u0006\u0010)\u001a\u00020(\u00a2\u0006\u0004\b*\u0010+J\u001d\u0010\u0006\u001a\u00020\u00052\f\u0010\u0004\u001a\b\u0012\u0002\b\u0003\u0018\u00010\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u0019\u0010\t\u001a\u00020\b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u000b\u0010\fR\u0016\u0010\u000e\u001a\u00020\r8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u000fR\u0016\u0010\u0013\u001a\u00020\u00108V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0011\u0010\u0012R\u0016\u0010\u0015\u001a\u00020\u00108V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\u0012R\u0016\u0010\u0017\u001a\u00020\u00108V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0016\u0010\u0012R \u0010\u0019\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\u00030\u00188\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001aR\"\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001c0\u001b8\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b\u001d\u0010\u001e\u001a\u0004\b\u001f\u0010 R\u001c\u0010#\u001a\b\u0012\u0002\b\u0003\u0018\u00010\u00038B@\u0002X\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b!\u0010\"R\u0016\u0010%\u001a\u00020\u00108V@\u0016X\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b$\u0010\u0012\u00a8\u0006,", d2 = {"Lcom/tz/gg/zz/nfs/AdFeed;",
        "Lio/reactivex/rxjava3/functions/Function;", "Lo30;", "Lcom/tz/gg/zz/adsmodule/AdRender;", "t", "", "apply",
        "(Lcom/tz/gg/zz/adsmodule/AdRender;)V", "Lcom/tz/gg/appproxy/ad/AdItemEntry;", "adItemEntry",
        "Lcom/tz/gg/appproxy/ad/AdItemEntry;", "getAdItemEntry", "()Lcom/tz/gg/appproxy/ad/AdItemEntry;",
        "com/tz/gg/zz/nfs/AdFeed$analyseObserver$1", "analyseObserver", "Lcom/tz/gg/zz/nfs/AdFeed$analyseObserver$1;",
        "", "getContent", "()Ljava/lang/CharSequence;", "content", "getDate", "date", "getFrom", "from",
        "Ljava/util/concurrent/atomic/AtomicReference;", "loadedAd", "Ljava/util/concurrent/atomic/AtomicReference;",
        "", "Lcom/tz/gg/zz/nfs/NewsMedia;", "meidas", "Ljava/util/List;", "getMeidas", "()Ljava/util/List;",
        "getRender", "()Lcom/tz/gg/zz/adsmodule/AdRender;", "render", "getTitle", "title", "", "ad",
        "Lcom/tz/gg/zz/nfs/NewsFeedContract$FeedPageAnalyse;", "analyse", "<init>",
        "(Ljava/lang/String;Lcom/tz/gg/appproxy/ad/AdItemEntry;Lcom/tz/gg/zz/nfs/NewsFeedContract$FeedPageAnalyse;)V",
        "NewsFeed_release"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class AdFeed extends FeedItemWrapper implements Function {

    public final AtomicReference<AdRender<?>> loadedAd;
    @NonNull
    public final List<ViewBinder> meidas;
    @NonNull
    public final AdItemEntry adItemEntry;
    public final FullStateObserver analyseObserver;

    private final AdRender<?> getRender() {
        return this.loadedAd.get();
    }

    @Override
    @NonNull
    public CharSequence getTitle() {
        return "";
    }

    @Override
    @NonNull
    public CharSequence getContent() {
        return "";
    }

    @Override
    @NonNull
    public CharSequence getDate() {
        return "";
    }

    @Override
    @NonNull
    public CharSequence getFrom() {
        return "toutiao";
    }

    @NonNull
    public final AdItemEntry getAdItemEntry() {
        return this.adItemEntry;
    }

    @NonNull
    @Override
    public List<ViewBinder> getMeidas() {
        return this.meidas;
    }

    public void apply(@Nullable AdRender<?> ad) {
        if (ad != null && this.loadedAd.compareAndSet(null, ad)) {
            ad.getLiveState().observeForever(this.analyseObserver);
        }
    }

    public AdFeed(@NonNull String ad, @NonNull AdItemEntry adItemEntry, @NonNull Analytics.AnalyseDelegate analyse) {
        super("ad:" + ad);
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adItemEntry, "adItemEntry");
        Intrinsics.checkNotNullParameter(analyse, "analyse");
        this.adItemEntry = adItemEntry;
        this.meidas = CollectionsKt.emptyList();
        this.loadedAd = new AtomicReference<>();
        this.analyseObserver = new FullStateObserver() {
            public boolean exposed;

            @Override
            public void onExposed() {
                super.onExposed();
                // report the first exposure only
                if (!exposed) {
                    AdRender<?> render = getRender();
                    if (render != null) {
                        exposed = true;
                        analyse.onAdsShow(render.getAdMeta());
                    }
                }
            }

            @Override
            public void onClicked() {
                super.onClicked();
                AdRender<?> render = getRender();
                if (render != null) {
                    analyse.onAdsClicked(render.getAdMeta());
                }
            }
        };
    }

    @Override
    public Object apply(Object t) {
        this.apply((AdRender)t);
        return Unit.INSTANCE;
    }
}
