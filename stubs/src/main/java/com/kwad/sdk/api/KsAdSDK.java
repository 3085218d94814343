// Stand-in for com.kwad.sdk.api.KsAdSDK (Kuaishou content SDK): initialised with the app's
// Kuaishou app id, it hands out the loader of its content pages.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static SdkConfig config;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        return true;
    }

    /** Null until the SDK is initialised with an app id. */
    public static KsLoadManager getLoadManager() {
        if (config == null || config.appId.isEmpty()) {
            return null;
        }
        return scene -> new KsContentPage(config.appId, scene.posId);
    }
}
