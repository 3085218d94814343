/*
 * Lazily creates, starts and reuses one shared background HandlerThread.
 */
package com.dn.vi.app.cm.utils

import android.os.HandlerThread

object ThreadUtils {
    /**
     * Kotlin's default lazy is synchronized, so only one thread ever starts.
     */
    private val workThreadDelegate = lazy {
        HandlerThread("work:handler")
            .apply {
                start()
            }
    }

    fun getWorkHandlerThread() = getWorkThread()
    private fun getWorkThread(): HandlerThread {
        return workThreadDelegate.value
    }
}
