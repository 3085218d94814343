// Stand-in for com.qq.e.ads.nativ.NativeExpressAD (GDT / Tencent ads SDK): loads template (express) ads for a placement id.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/** Answers loadAD on the main thread: ad views for a placement id, onNoAD for an empty one. */
public class NativeExpressAD {
    private static final int ERROR_NO_AD = 5004;

    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    /**
     * size is ignored in this stub, unlike the SDK, which lays the template ad out to it.
     */
    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD(int count) {
        Handler main = new Handler(Looper.getMainLooper());
        if (posId == null || posId.trim().isEmpty()) {
            main.post(() -> listener.onNoAD(new AdError(ERROR_NO_AD, "no ad for unknown posId '" + posId + "'")));
            return;
        }
        main.post(() -> {
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                views.add(new NativeExpressADView(context, "广点通模板广告 " + (i + 1), listener));
            }
            listener.onADLoaded(views);
        });
    }

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onNoAD(AdError error);

        void onRenderSuccess(NativeExpressADView view);

        void onRenderFail(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);
    }
}
