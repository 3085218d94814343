/*
 * Logs each received remote config's params, then stores the whole config asynchronously under a
 * fixed key, logging only after the write succeeds.
 */
package com.tz.gg.appproxy.config

import com.dn.vi.app.repo.kv.KvLite
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.dn.vi.app.cm.log.VLog
import unnamed.RemoteConfig

object ConfigCacheConsumer : Consumer<RemoteConfig> {
    override fun accept(config: RemoteConfig) {
        if (VLog.considerLog(1)) {
            VLog.d(config.params.toString())
        }
        // Failed writes are silently ignored.
        KvLite.async.putObj("app:ol:param", config).subscribeBy(onError = { }, onSuccess = {
            if (VLog.considerLog(2)) {
                VLog.i("ol param cached.")
            }
        })
    }
}
