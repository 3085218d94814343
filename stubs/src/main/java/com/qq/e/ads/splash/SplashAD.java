// Stand-in for com.qq.e.ads.splash.SplashAD (GDT / Tencent ads SDK): a full-screen splash ad.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

/**
 * fetchAdOnly answers on the main thread: onADLoaded for a placement id, onNoAD for an empty
 * (unknown) one. showAd puts a plain blue page with a title and a skip counter into the container,
 * reports present and exposure, ticks every second and is dismissed after five seconds or on skip.
 */
public class SplashAD {
    private static final int PLACEHOLDER_COLOR = 0xFF3D7BE8;
    private static final int ERROR_NO_AD = 5004;
    private static final long SHOW_MILLIS = 5000L;
    private static final long EXPIRE_MILLIS = 30 * 60 * 1000L;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;
    private boolean loaded;
    private boolean dismissed;
    private long showStartedAt;
    private TextView skip;

    public SplashAD(Activity activity, String posId, SplashADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        if (posId == null || posId.trim().isEmpty()) {
            main.post(() -> listener.onNoAD(new AdError(ERROR_NO_AD, "no ad for unknown posId '" + posId + "'")));
            return;
        }
        main.post(() -> {
            loaded = true;
            listener.onADLoaded(System.currentTimeMillis() + EXPIRE_MILLIS);
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded) {
            main.post(() -> listener.onNoAD(new AdError(ERROR_NO_AD, "splash ad not loaded")));
            return;
        }
        FrameLayout page = new FrameLayout(container.getContext());
        page.setBackgroundColor(PLACEHOLDER_COLOR);
        TextView title = new TextView(container.getContext());
        title.setText("广点通示例开屏广告");
        title.setTextColor(Color.WHITE);
        title.setTextSize(22);
        page.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        skip = new TextView(container.getContext());
        skip.setTextColor(Color.WHITE);
        skip.setPadding(24, 12, 24, 12);
        page.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        page.setOnClickListener(v -> {
            if (!dismissed) {
                listener.onADClicked();
            }
        });
        skip.setOnClickListener(v -> dismiss());
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showStartedAt = SystemClock.uptimeMillis();
        main.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            tick();
        });
    }

    private void tick() {
        if (dismissed) {
            return;
        }
        long left = SHOW_MILLIS - (SystemClock.uptimeMillis() - showStartedAt);
        if (left <= 0) {
            dismiss();
            return;
        }
        skip.setText("跳过 " + ((left + 999) / 1000));
        listener.onADTick(left);
        main.postDelayed(this::tick, Math.min(1000L, left));
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        main.removeCallbacksAndMessages(null);
        listener.onADDismissed();
    }
}
