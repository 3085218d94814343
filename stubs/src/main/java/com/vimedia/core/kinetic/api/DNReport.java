// Stand-in for com.vimedia.core.kinetic.api.DNReport (vimedia SDK core): the SDK's event reporting.
package com.vimedia.core.kinetic.api;

import android.util.Log;

import java.util.Map;

/** Reports events; the stand-in has no report server and writes them to the log. */
public final class DNReport {
    private static final String TAG = "DNReport";

    private DNReport() {
    }

    public static void reportEvent(String event) {
        Log.i(TAG, event);
    }

    public static void reportEvent(String event, String label) {
        Log.i(TAG, event + " " + label);
    }

    public static void reportEvent(String event, Map<String, String> params) {
        Log.i(TAG, event + " " + params);
    }
}
