// Stand-in for com.qq.e.ads.rewardvideo.RewardVideoAD (GDT / Tencent ads SDK): a full-screen rewarded video ad.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

/**
 * Answers loadAD on the main thread (loaded and cached for a placement id, onError for an empty
 * one); showAD plays through at once: shown, exposed, completed, rewarded, closed.
 */
public class RewardVideoAD {
    private static final int ERROR_NO_AD = 5004;
    private static final int ERROR_NOT_LOADED = 4014;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        if (posId == null || posId.trim().isEmpty()) {
            main.post(() -> listener.onError(new AdError(ERROR_NO_AD, "no ad for unknown posId '" + posId + "'")));
            return;
        }
        main.post(() -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        main.post(() -> {
            if (!loaded) {
                listener.onError(new AdError(ERROR_NOT_LOADED, "ad not loaded"));
                return;
            }
            loaded = false;
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onReward();
            listener.onADClose();
        });
    }
}
