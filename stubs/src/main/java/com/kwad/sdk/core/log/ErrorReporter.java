// Stand-in for com.kwad.sdk.core.log.ErrorReporter (Kuaishou ads SDK): reports the SDK's own caught errors.
package com.kwad.sdk.core.log;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Logs the error; the stand-in has no error server to send it to. */
    public static void report(Throwable error) {
        Log.w("KsAdSDK", "error reported", error);
    }
}
