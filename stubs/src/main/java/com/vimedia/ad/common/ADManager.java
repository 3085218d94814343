// Stand-in for com.vimedia.ad.common.ADManager (vimedia ad SDK): the SDK's ad manager and its global callback.
package com.vimedia.ad.common;

/** Holds the app's global ad callback, which every ADRender reports to as well. */
public final class ADManager {
    private static final ADManager INSTANCE = new ADManager();

    private volatile ADParamCallback paramCallback;

    private ADManager() {
    }

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public void setADParamCallback(ADParamCallback callback) {
        this.paramCallback = callback;
    }

    ADParamCallback getADParamCallback() {
        return paramCallback;
    }

    /** Receives the events of every ad the SDK loads and shows. */
    public interface ADParamCallback {

        void onNativeLoaded(ADParam adParam);

        void onStatusChanged(ADParam adParam, int status);

        void onOpenResult(ADParam param, ADDefine.ADResult result, ADError adError);

        void onClicked(ADParam param);
    }
}
