package com.tz.gg.appproxy.config

import com.dn.vi.app.repo.kv.KvLite
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.dn.vi.app.cm.log.VLog as LogChecker
import com.dn.vi.app.cm.log.VLog as Logger2
import unnamed.RemoteConfig

object ConfigCacheConsumer : Consumer<RemoteConfig> {
    override fun accept(config: RemoteConfig) {
        if (LogChecker.considerLog(1)) {
            Logger2.d(config.params.toString())
        }
        // The write runs asynchronously, so accept returns before the config is stored; only a
        // successful write is logged.
        KvLite.async.putObj("app:ol:param", config).subscribeBy(onError = { }, onSuccess = {
            if (LogChecker.considerLog(2)) {
                Logger2.i("ol param cached.")
            }
        })
    }
}
