// Stand-in for com.qq.e.ads.nativ.NativeUnifiedAD (GDT / Tencent ads SDK): loads native ads for a placement id.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers loadData on the main thread: for a placement id it serves image ads with a title and a
 * plain blue placeholder image (a data: URL the app's image loader reads); for an empty
 * placement id (unknown to the SDK) it reports onNoAD.
 */
public class NativeUnifiedAD {
    /** A 16x9 solid blue PNG. */
    private static final String PLACEHOLDER_IMAGE = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAABAAAAAJCAIAAAC0SDtlAAAAFElEQVR42mOwrX5BEmIY1TAoNAAAOlDqAXZBhCEAAAAASUVORK5CYII=";
    private static final int PLACEHOLDER_COLOR = 0xFF3D7BE8;
    private static final int ERROR_NO_AD = 5004;

    private final Context context;
    private final String posId;
    private final NativeADUnifiedListener listener;
    private int videoPlayPolicy;
    private int videoADContainerRender;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoPlayPolicy(int policy) {
        this.videoPlayPolicy = policy;
    }

    public void setVideoADContainerRender(int render) {
        this.videoADContainerRender = render;
    }

    public void loadData(int count) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (posId == null || posId.trim().isEmpty()) {
            main.post(() -> listener.onNoAD(new AdError(ERROR_NO_AD, "no ad for unknown posId '" + posId + "'")));
            return;
        }
        final List<NativeUnifiedADData> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, count); i++) {
            ads.add(new Ad(posId, i + 1));
        }
        main.post(() -> listener.onADLoaded(ads));
    }

    /** One served ad: an image ad (pattern 1) of a non-app kind (status 0). */
    private static final class Ad implements NativeUnifiedADData {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final String title;
        private final String desc;
        private NativeADEventListener eventListener;
        private List<? extends View> clickViews = Collections.emptyList();
        private boolean exposed;
        private boolean destroyed;

        Ad(String posId, int index) {
            this.title = "广点通示例广告 " + index;
            this.desc = "广告位 " + posId;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDesc() {
            return desc;
        }

        @Override
        public String getIconUrl() {
            return PLACEHOLDER_IMAGE;
        }

        @Override
        public String getImgUrl() {
            return PLACEHOLDER_IMAGE;
        }

        @Override
        public List<String> getImgList() {
            return Collections.singletonList(PLACEHOLDER_IMAGE);
        }

        @Override
        public int getAdPatternType() {
            return 1;
        }

        @Override
        public int getAppStatus() {
            return 0;
        }

        @Override
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams adLogoParams, List<? extends View> clickViews) {
            this.clickViews = clickViews != null ? clickViews : Collections.<View>emptyList();
            for (View view : this.clickViews) {
                if (view != null) {
                    view.setOnClickListener(v -> {
                        if (!destroyed && eventListener != null) {
                            eventListener.onADClicked();
                        }
                    });
                }
            }
            // Exposure is reported once the container is on screen, after the caller has set its
            // event listener.
            if (container.isAttachedToWindow()) {
                main.post(this::reportExposed);
            } else {
                container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        main.post(Ad.this::reportExposed);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
        }

        private void reportExposed() {
            if (!exposed && !destroyed && eventListener != null) {
                exposed = true;
                eventListener.onADExposed();
            }
        }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            this.eventListener = listener;
        }

        @Override
        public void bindMediaView(MediaView mediaView, VideoOption videoOption, final NativeADMediaListener listener) {
            // The served ads carry no video: the media view shows the placeholder colour.
            mediaView.setBackgroundColor(PLACEHOLDER_COLOR);
            if (listener != null) {
                main.post(listener::onVideoInit);
            }
        }

        @Override
        public void resume() {
            // Nothing plays, so there is nothing to resume.
        }

        @Override
        public void destroy() {
            destroyed = true;
            for (View view : clickViews) {
                if (view != null) {
                    view.setOnClickListener(null);
                }
            }
            clickViews = Collections.emptyList();
            eventListener = null;
        }
    }
}
