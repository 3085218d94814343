package com.tz.gg.zz.nfs;

import kotlin.Unit;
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
