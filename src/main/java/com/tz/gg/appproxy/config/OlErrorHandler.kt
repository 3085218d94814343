/*
 * Sends a failed ol request's throwable as an "ol_err" analytics code, then logs its stack trace.
 */
package com.tz.gg.appproxy.config

import unnamed.AnalyticsDispatcher
import unnamed.ErrorCodes
import com.dn.vi.app.cm.log.VLog

object OlErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        AnalyticsDispatcher.sendEvent("ol_err", ErrorCodes.genErrCode(e))
        VLog.printErrStackTrace(e, "req ol error")
    }
}
