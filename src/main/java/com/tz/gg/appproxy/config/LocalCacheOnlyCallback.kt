package com.tz.gg.appproxy.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.JsonUtils
import com.dn.vi.app.repo.kv.KvEntity
import com.dn.vi.app.cm.log.VLog as LogConfig
import com.dn.vi.app.cm.log.VLog as Logger
import unnamed.RemoteConfig as OnlineConfig2

internal object LocalCacheOnlyCallback :
    (KvEntity) -> Unit {
    override fun invoke(kv: KvEntity) {
        // The cache is skipped once online data exists, whatever the entry's age.
        if (OnlineConfig.olData == null) {
            val cached = JsonUtils.toObject(
                kv.text, OnlineConfig2::class.java
            )
            // A null parse result or an unavailable config is dropped, and no fetch is started
            // here.
            if (cached != null && cached.available) {
                cached.localCache = true
                // applyConfig runs later on Main, so the log below can print first.
                GlobalScope.launch(Dispatchers.Main) {
                    OnlineConfig.applyConfig(cached)
                }
                if (LogConfig.considerLog(2)) {
                    Logger.i("use cached online config!")
                }
            }
        }
    }
}
