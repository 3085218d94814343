/*
 * Null or unavailable configs emit an "ol_err" event with a fixed code; otherwise online state is
 * cleared before the config is applied.
 */
package com.tz.gg.appproxy.config

import unnamed.AnalyticsDispatcher
import unnamed.ErrorCodes
import unnamed.RemoteConfig

object OlResultHandler : (RemoteConfig?) -> Unit {
    override fun invoke(r: RemoteConfig?) {
        if (null == r || !r.available) {
            AnalyticsDispatcher.sendEvent("ol_err", ErrorCodes.genErrCode("mc_10002"))
        } else {
            OnlineConfig.clearOnline()
            OnlineConfig.applyConfig(r)
        }
    }
}
