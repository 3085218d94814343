// Stand-in for com.vimedia.ad.common.ADRender (vimedia ad SDK): loads and shows the ad of one position.
package com.vimedia.ad.common;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vimedia.core.kinetic.api.CoreManager;
import com.vimedia.core.kinetic.config.ADConfig;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One ad of a position. load() looks the position up in the ad config held by CoreManager: a known
 * position loads an ad whose title is the position's name, an unknown one fails through onLoadError
 * and onLoadEnd(false). show() adds a view with the title, a plain placeholder image and a close
 * button to the container; a splash ad closes itself after its countdown. Events reach the status
 * listener and ADManager's callback on the main thread.
 */
public class ADRender {
    private static final String TYPE_REWARD_VIDEO = "video";
    private static final String TYPE_SPLASH = "splash";
    /** How long a splash ad shows before it closes itself, as the SDK's splash counts down. */
    private static final long SPLASH_SHOW_MS = 5000;
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final String positionName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile StatusListener statusListener;
    private volatile ADParam adParam;
    private volatile boolean shown;
    private volatile boolean destroyed;

    private ADRender(String positionName) {
        this.positionName = positionName;
    }

    public static ADRender create(String positionName) {
        return new ADRender(positionName);
    }

    public void setStatusListener(StatusListener listener) {
        this.statusListener = listener;
    }

    /** The loaded ad; null until a load has succeeded. */
    public ADParam getADParam() {
        return adParam;
    }

    public void load() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                doLoad();
            }
        });
    }

    private void doLoad() {
        if (destroyed) {
            return;
        }
        StatusListener listener = statusListener;
        if (listener != null) {
            listener.onLoading();
        }
        ADConfig.Position position = findPosition();
        if (position == null) {
            ADParam failed = new ADParam(NEXT_ID.getAndIncrement(), positionName, "", "", "");
            statusChanged(failed, ADParam.ADItemStaus_LoadFail);
            listener = statusListener;
            if (listener != null) {
                listener.onLoadError(new ADError("-1", "no ad position [" + positionName + "] in the ad config"));
                listener.onLoadEnd(false);
            }
            return;
        }
        ADParam param = new ADParam(NEXT_ID.getAndIncrement(), positionName, position.getType(),
                position.getStrategy(), "");
        adParam = param;
        statusChanged(param, ADParam.ADItemStaus_LoadSuccess);
        listener = statusListener;
        if (listener != null) {
            listener.onLoaded();
            listener.onLoadEnd(true);
        }
    }

    private ADConfig.Position findPosition() {
        ADConfig config = CoreManager.getInstance().getADConfig();
        List<ADConfig.Position> positions = config == null ? null : config.getPositionList();
        if (positions == null) {
            return null;
        }
        for (ADConfig.Position position : positions) {
            if (position != null && positionName.equals(position.getName())) {
                return position;
            }
        }
        return null;
    }

    /**
     * Adds the ad's view to the container. False, with onOpenError, when the ad is not loaded, was
     * already shown or destroyed, or the container has no activity.
     */
    public boolean show(ADContainer container) {
        final ADParam param = adParam;
        String reason = null;
        Activity activity = null;
        if (destroyed) {
            reason = "ad destroyed";
        } else if (param == null) {
            reason = "ad not loaded";
        } else if (shown) {
            reason = "ad already shown";
        } else if (container == null || (activity = container.getActivity()) == null) {
            reason = "no activity to show the ad in";
        }
        if (reason != null) {
            ADError error = new ADError("-2", reason + " [" + positionName + "]");
            callbackOpenResult(param, ADDefine.ADResult.FAIL, error);
            StatusListener listener = statusListener;
            if (listener != null) {
                listener.onOpenError(error);
            }
            return false;
        }
        shown = true;
        statusChanged(param, ADParam.ADItemStaus_Opening);
        final View adView = createAdView(activity, param);
        container.addADView(adView, param.getType());
        statusChanged(param, ADParam.ADItemStaus_Opened);
        if (TYPE_SPLASH.equals(param.getType())) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adView.getParent() != null) {
                        closeAd(adView, param);
                    }
                }
            }, SPLASH_SHOW_MS);
        }
        callbackOpenResult(param, ADDefine.ADResult.SUCCESS, null);
        StatusListener listener = statusListener;
        if (listener != null) {
            listener.onShow();
        }
        return true;
    }

    private View createAdView(Activity activity, final ADParam param) {
        final LinearLayout adView = new LinearLayout(activity);
        adView.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(activity);
        title.setText(param.getPositionName());
        adView.addView(title);

        ImageView image = new ImageView(activity);
        image.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        int imageHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120,
                activity.getResources().getDisplayMetrics());
        adView.addView(image, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, imageHeight));

        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd(adView, param);
            }
        });
        adView.addView(close);

        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (destroyed) {
                    return;
                }
                ADManager.ADParamCallback callback = ADManager.getInstance().getADParamCallback();
                if (callback != null) {
                    callback.onClicked(param);
                }
                StatusListener listener = statusListener;
                if (listener != null) {
                    listener.onClicked();
                }
            }
        });
        return adView;
    }

    /** The close button: a rewarded video rewards first, then the view goes and the ad closes. */
    private void closeAd(View adView, ADParam param) {
        if (destroyed) {
            return;
        }
        StatusListener listener = statusListener;
        if (listener != null && TYPE_REWARD_VIDEO.equals(param.getType())) {
            listener.onReward();
        }
        statusChanged(param, ADParam.ADItemStaus_Closing);
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        statusChanged(param, ADParam.ADItemStaus_Closed);
        listener = statusListener;
        if (listener != null) {
            listener.onClose();
        }
    }

    /** Releases the ad: no more events reach the listener or ADManager's callback. */
    public void destroy() {
        destroyed = true;
        statusListener = null;
    }

    private void statusChanged(ADParam param, int status) {
        ADManager.ADParamCallback callback = ADManager.getInstance().getADParamCallback();
        if (callback != null) {
            callback.onStatusChanged(param, status);
        }
    }

    private void callbackOpenResult(ADParam param, ADDefine.ADResult result, ADError error) {
        ADManager.ADParamCallback callback = ADManager.getInstance().getADParamCallback();
        if (callback != null) {
            callback.onOpenResult(param, result, error);
        }
    }

    /** Receives the events of one ADRender. */
    public interface StatusListener {

        void onLoading();

        void onLoaded();

        void onLoadError(ADError adError);

        void onLoadEnd(boolean result);

        void onShow();

        void onOpenError(ADError adError);

        void onClicked();

        void onReward();

        void onClose();
    }
}
