package com.tz.gg.appproxy

import android.content.pm.ApplicationInfo
import unnamed.AppComponentHolder

/**
 * The debug switch of the app's SDK glue (log output, crash catching): on when the app is built
 * debuggable.
 */
object Debuger {

    /**
     * Read from the app's flags on every access, so the component holder must already be set.
     */
    val debugOn: Boolean
        get() = (AppComponentHolder.app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
