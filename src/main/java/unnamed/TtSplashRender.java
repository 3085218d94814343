/*
 * Loads one splash ad through the ad SDK, shows it in the render's container and turns SDK
 * callbacks into AdState events. loadData dispatches PREPARE and starts the request.
 * splashLoadListener reports ERROR on failure, timeout or a null ad; otherwise it stores the first
 * ad, dispatches LOADED and calls handleLoadedAd. handleLoadedAd renders only when a container
 * exists and no view is shown yet, dispatching ATTACH. Only then does it attach
 * splashInteractionListener, which maps click, show, skip and time-over to CLICKED, EXPOSED and
 * CLOSED.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.dn.vi.app.base.app.UI;
import com.tz.gg.pipe.AdContainer;
import com.tz.gg.pipe.AdMeta;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdState;

public final class TtSplashRender extends AdRender<TTSplashAd> {
    /**
     * Set once the splash view has been added to the container; handleLoadedAd checks it so the ad
     * is not rendered a second time.
     */
    @Nullable
    public View splashView;
    @NotNull
    public final TTAdNative.SplashAdListener splashLoadListener = new TTAdNative.SplashAdListener() {
        @Override
        public void onError(int code, @Nullable String message) {
            AdLogHolder.INSTANCE.getToutiaoLog().e("ad error. " + TtSplashRender.this.getAid() + " :" + code + ", " + message);
            TtSplashRender.this.dispatchStatus(TtSplashRender.this.wrapStatus(AdState.ERROR));
        }

        @Override
        public void onTimeout() {
            AdLogHolder.INSTANCE.getToutiaoLog().e("ad splash load timeout. " + TtSplashRender.this.getAid());
            TtSplashRender.this.dispatchStatus(TtSplashRender.this.wrapStatus(AdState.ERROR));
        }

        @Override
        public void onSplashAdLoad(@Nullable TTSplashAd ad) {
            AdLogHolder.INSTANCE.getToutiaoLog().i("ad loaded. " + TtSplashRender.this.getAid() + ' ');
            if (ad == null) {
                AdLogHolder.INSTANCE.getToutiaoLog().w("but ad is null. " + TtSplashRender.this.getAid() + ' ');
                TtSplashRender.this.dispatchStatus(TtSplashRender.this.wrapStatus(AdState.ERROR));
            } else {
                // Only the first ad fills the empty slot; if adData already holds an ad, a later
                // load is dropped without dispatching LOADED.
                if (TtSplashRender.this.getAdData().compareAndSet(null, ad)) {
                    TtSplashRender.this.dispatchStatus(TtSplashRender.this.wrapStatus(AdState.LOADED));
                    TtSplashRender.this.handleLoadedAd(ad);
                }

            }
        }
    };
    @NotNull
    public final TTSplashAd.AdInteractionListener splashInteractionListener = new TTSplashAd.AdInteractionListener() {
        @Override
        public void onAdClicked(@Nullable View view, int type) {
            AdLogHolder.INSTANCE.getToutiaoLog().i("ad clicked. " + TtSplashRender.this.getAid());
            TtSplashRender.this.dispatchStatus(TtSplashRender.this.wrapStatus(AdState.CLICKED));
        }

        @Override
        public void onAdShow(@Nullable View view, int type) {
            AdLogHolder.INSTANCE.getToutiaoLog().i("ad show. " + TtSplashRender.this.getAid());
            TtSplashRender.this.dispatchStatus(TtSplashRender.this.wrapStatus(AdState.EXPOSED));
        }

        @Override
        public void onAdSkip() {
            AdLogHolder.INSTANCE.getToutiaoLog().i("ad skip. " + TtSplashRender.this.getAid());
            // Skip and time-over both end the splash, and both are reported as CLOSED.
            TtSplashRender.this.dispatchStatus(TtSplashRender.this.wrapStatus(AdState.CLOSED));
        }

        @Override
        public void onAdTimeOver() {
            AdLogHolder.INSTANCE.getToutiaoLog().i("ad time over. " + TtSplashRender.this.getAid());
            TtSplashRender.this.dispatchStatus(TtSplashRender.this.wrapStatus(AdState.CLOSED));
        }
    };

    public TtSplashRender(@NotNull Context context, @NotNull AdMeta adMeta) {
        super(context, adMeta);
    }


    @Override
    @Nullable
    public View renderAdUI(@NotNull TTSplashAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdContainer container = this.getContainer();
        // Without a container nothing is attached, and the null result tells handleLoadedAd to
        // wait.
        if (container == null) {
            return null;
        } else {
            dispatchStatus(wrapStatus(AdState.ATTACH));
            View adView = ad.getSplashView();
            Intrinsics.checkNotNullExpressionValue(adView, "ad.splashView");
            container.addView(adView);
            this.splashView = adView;
            return this.splashView;
        }
    }

    @Override
    public void loadData() {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this.getContext());

        AdSlot slot = (new AdSlot.Builder())
                .setCodeId(getAdMeta().getPlaceCode())
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setImageAcceptedSize(UI.INSTANCE.getScreenWidth(), UI.INSTANCE.getScreenHeight()).setAdCount(1).build();
        // PREPARE is dispatched before the request is made, so it always comes before any ERROR or
        // LOADED from the listener.
        dispatchStatus(wrapStatus(AdState.PREPARE));
        adNative.loadSplashAd(slot, this.splashLoadListener, 5000);
    }

    @Override
    public void handleLoadedAd(@NotNull TTSplashAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        // Returns early once a view is shown, so a repeated call does not add the splash view
        // twice.
        if (this.splashView != null) {
            return;
        }

        // Without a container the ad stays in adData unrendered and no interaction listener is
        // set, so no CLICKED, EXPOSED or CLOSED events arrive until a later handleLoadedAd call
        // succeeds.
        if (this.renderAdUI(adData) == null) {
            AdLogHolder.INSTANCE.getToutiaoLog().w("ad wait render to container. " + this.getAid());
            return;
        }

        adData.setSplashInteractionListener(splashInteractionListener);
    }
}
