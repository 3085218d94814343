/*
 * Reports whether online data got loaded before the timeout or the checks ran out.
 */
package com.tz.gg.appproxy.config

import com.tz.gg.appproxy.AppProxy
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

suspend fun waitConfigFetched(timeout: Long, checkCount: Int): Boolean {
    val ok = withTimeoutOrNull(timeout) {
        // Polls every 100 ms until the online config is loaded or the attempts run out
        var fetched = false
        // With checkCount 30 and timeout 5000, polling ends after about 3 s of delays and returns
        // false.
        for (t in 0 until checkCount) {
            if (isActive) {
                if (null != OnlineConfig.olData) {
                    fetched = true
                    break
                } else {
                    delay(100L)
                }
            } else {
                break
            }
        }
        return@withTimeoutOrNull fetched
    }
    // Null means the timeout fired first; running out of checks returns false without logging.
    ok ?: run {
        AppProxy.log.d("waiting ol timeout [$timeout]")
    }
    return ok == true
}
