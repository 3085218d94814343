// Stand-in for com.kwad.sdk.KsAdSDKImpl (Kuaishou ads SDK): the SDK's singleton and its context.
package com.kwad.sdk;

import android.app.ActivityThread;
import android.content.Context;

public final class KsAdSDKImpl {
    private static final KsAdSDKImpl INSTANCE = new KsAdSDKImpl();

    private KsAdSDKImpl() {
    }

    public static KsAdSDKImpl get() {
        return INSTANCE;
    }

    /** The application the SDK runs in, or null before the process has one. */
    public Context getContext() {
        return ActivityThread.currentApplication();
    }
}
