// Stand-in for com.vimedia.core.common.utils.LogUtil (vimedia SDK core): the SDK's logger.
package com.vimedia.core.common.utils;

import android.util.Log;

/** Writes to the Android log. */
public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
