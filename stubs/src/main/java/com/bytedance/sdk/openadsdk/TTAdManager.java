// Stand-in for com.bytedance.sdk.openadsdk.TTAdManager (Pangle / Toutiao ads SDK) and the SDK's ads behind it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Makes the ad loader. Every load answers on the main thread: for a code id it serves an ad with a
 * title and a plain orange placeholder image (a data: URL the app's image loader reads, or a
 * solid-colour view); for an empty (unknown) code id it reports onError.
 */
public class TTAdManager {
    /** A 16x9 solid orange PNG. */
    private static final String PLACEHOLDER_IMAGE = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAABAAAAAJCAIAAAC0SDtlAAAAFElEQVR42mP4WqNNEmIY1TAoNAAAG/HnwUtuvIoAAAAASUVORK5CYII=";
    private static final int PLACEHOLDER_COLOR = 0xFFF57C2B;
    private static final int ERROR_UNKNOWN_CODE_ID = 40006;
    /** imageMode of a large-image ad. */
    private static final int IMAGE_MODE_LARGE_IMG = 3;
    /** interactionType of an ad that opens a landing page. */
    private static final int INTERACTION_TYPE_BROWSER = 3;
    private static final long SPLASH_MILLIS = 5000L;
    private static final long REWARD_VIDEO_MILLIS = 5000L;

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new AdNative(context);
    }

    /**
     * Only a null or blank code id fails here; the SDK checks code ids against its server and can
     * reject others.
     */
    private static boolean isUnknown(AdSlot slot) {
        return slot.codeId == null || slot.codeId.trim().isEmpty();
    }

    private static String unknownMessage(AdSlot slot) {
        return "unknown code id '" + slot.codeId + "'";
    }

    private static TextView label(Context context, String text, float size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(size);
        view.setPadding(24, 12, 24, 12);
        return view;
    }

    private static final class AdNative implements TTAdNative {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Context context;

        AdNative(Context context) {
            this.context = context;
        }

        @Override
        public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
            if (isUnknown(adSlot)) {
                main.post(() -> listener.onError(ERROR_UNKNOWN_CODE_ID, unknownMessage(adSlot)));
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            // Builds adCount ads here, at least one, without any network request; the SDK fetches
            // its ads from its server.
            for (int i = 0; i < Math.max(1, adSlot.adCount); i++) {
                ads.add(new FeedAd(context, adSlot.codeId, i + 1));
            }
            main.post(() -> listener.onFeedAdLoad(ads));
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            if (isUnknown(adSlot)) {
                main.post(() -> listener.onError(ERROR_UNKNOWN_CODE_ID, unknownMessage(adSlot)));
                return;
            }
            RewardVideoAd ad = new RewardVideoAd(adSlot);
            // Here the cached callback follows the load at once; the SDK reports it only after the
            // video file has been downloaded.
            main.post(() -> {
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
            });
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
            if (isUnknown(adSlot)) {
                main.post(() -> listener.onError(ERROR_UNKNOWN_CODE_ID, unknownMessage(adSlot)));
                return;
            }
            // In this stub the timeout is ignored and onTimeout never fires; the SDK calls
            // onTimeout when loading takes longer than the timeout.
            SplashAd ad = new SplashAd(context);
            main.post(() -> listener.onSplashAdLoad(ad));
        }
    }

    /** A large-image feed ad that opens a landing page. */
    private static final class FeedAd implements TTFeedAd {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Context context;
        private final String title;
        private final String description;
        private VideoAdListener videoAdListener;
        private boolean shown;

        FeedAd(Context context, String codeId, int index) {
            this.context = context;
            this.title = "穿山甲示例广告 " + index;
            this.description = "代码位 " + codeId;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public TTImage getIcon() {
            return new TTImage(PLACEHOLDER_IMAGE);
        }

        @Override
        public List<TTImage> getImageList() {
            return Collections.singletonList(new TTImage(PLACEHOLDER_IMAGE));
        }

        @Override
        public int getInteractionType() {
            return INTERACTION_TYPE_BROWSER;
        }

        @Override
        public int getImageMode() {
            return IMAGE_MODE_LARGE_IMG;
        }

        @Override
        public View getAdView() {
            View view = new View(context);
            view.setBackgroundColor(PLACEHOLDER_COLOR);
            return view;
        }

        @Override
        public void setVideoAdListener(VideoAdListener listener) {
            this.videoAdListener = listener;
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
            if (clickViews != null) {
                for (View view : clickViews) {
                    if (view != null) {
                        view.setOnClickListener(v -> listener.onAdClicked(v, this));
                    }
                }
            }
            // A view in both lists counts as a creative click.
            if (creativeViews != null) {
                for (View view : creativeViews) {
                    if (view != null) {
                        view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
                    }
                }
            }
            Runnable show = () -> {
                if (!shown) {
                    shown = true;
                    listener.onAdShow(this);
                }
            };
            if (container.isAttachedToWindow()) {
                main.post(show);
            } else {
                container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        main.post(show);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
        }
    }

    /**
     * Shows a full-screen page for five seconds as its "video", then grants the reward and lets the
     * user close it.
     */
    private static final class RewardVideoAd implements TTRewardVideoAd {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final AdSlot slot;
        private RewardAdInteractionListener listener;
        private boolean shown;

        RewardVideoAd(AdSlot slot) {
            this.slot = slot;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
            // Not an app ad: nothing is ever downloaded.
            if (listener != null) {
                main.post(listener::onIdle);
            }
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            if (shown) {
                return;
            }
            shown = true;
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            FrameLayout page = new FrameLayout(activity);
            page.setBackgroundColor(PLACEHOLDER_COLOR);
            page.addView(label(activity, "穿山甲示例激励视频", 22), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView close = label(activity, "", 16);
            page.addView(close, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            TextView bar = label(activity, "了解详情", 16);
            page.addView(bar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            bar.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            });
            dialog.setContentView(page);
            // The page can only be left once the "video" has finished.
            dialog.setCancelable(false);
            dialog.setOnDismissListener(d -> {
                main.removeCallbacksAndMessages(null);
                if (listener != null) {
                    listener.onAdClose();
                }
            });
            close.setOnClickListener(v -> dialog.dismiss());
            close.setEnabled(false);
            long start = SystemClock.uptimeMillis();
            Runnable[] tick = new Runnable[1];
            tick[0] = () -> {
                long left = REWARD_VIDEO_MILLIS - (SystemClock.uptimeMillis() - start);
                if (left > 0) {
                    close.setText(((left + 999) / 1000) + " 秒");
                    main.postDelayed(tick[0], Math.min(1000L, left));
                    return;
                }
                close.setText("关闭");
                close.setEnabled(true);
                dialog.setCancelable(true);
                if (listener != null) {
                    listener.onVideoComplete();
                    // Here the reward is always verified, with the slot's amount and name; the SDK
                    // can report false.
                    listener.onRewardVerify(true, slot.rewardAmount, slot.rewardName);
                }
            };
            dialog.show();
            main.post(() -> {
                if (listener != null) {
                    listener.onAdShow();
                }
                tick[0].run();
            });
        }
    }

    /** A plain orange splash page with a title and a skip counter; it ends after five seconds. */
    private static final class SplashAd implements TTSplashAd {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Context context;
        private FrameLayout view;
        private AdInteractionListener listener;
        private boolean started;
        private boolean ended;

        SplashAd(Context context) {
            this.context = context;
        }

        @Override
        public View getSplashView() {
            if (view != null) {
                return view;
            }
            view = new FrameLayout(context);
            view.setBackgroundColor(PLACEHOLDER_COLOR);
            view.addView(label(context, "穿山甲示例开屏广告", 22), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView skip = label(context, "跳过", 14);
            view.addView(skip, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            view.setOnClickListener(v -> {
                if (!ended && listener != null) {
                    listener.onAdClicked(v, INTERACTION_TYPE_BROWSER);
                }
            });
            skip.setOnClickListener(v -> end(true));
            // Shown and counted down once on screen, after the caller has set its listener.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    main.post(() -> start(skip));
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            return view;
        }

        private void start(TextView skip) {
            if (started) {
                return;
            }
            started = true;
            if (listener != null) {
                listener.onAdShow(view, INTERACTION_TYPE_BROWSER);
            }
            long begin = SystemClock.uptimeMillis();
            Runnable[] tick = new Runnable[1];
            tick[0] = () -> {
                if (ended) {
                    return;
                }
                long left = SPLASH_MILLIS - (SystemClock.uptimeMillis() - begin);
                if (left <= 0) {
                    end(false);
                    return;
                }
                skip.setText("跳过 " + ((left + 999) / 1000));
                main.postDelayed(tick[0], Math.min(1000L, left));
            };
            tick[0].run();
        }

        private void end(boolean skipped) {
            if (ended) {
                return;
            }
            ended = true;
            main.removeCallbacksAndMessages(null);
            if (listener == null) {
                return;
            }
            if (skipped) {
                listener.onAdSkip();
            } else {
                listener.onAdTimeOver();
            }
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }
    }
}
