/*
 * Chooses between the cached RemoteConfig and a network fetch. A key-value entry updated within
 * the last hour is applied when no online config is loaded. In every other case,
 * OnlineConfig.fetchConfig runs in a background coroutine.
 */
package com.tz.gg.appproxy.config

import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.JsonUtils
import com.dn.vi.app.repo.kv.KvEntity
import com.dn.vi.app.cm.log.VLog
import unnamed.RemoteConfig

internal object UpdateCacheCallback :
    (KvEntity) -> Unit {
    override fun invoke(kv: KvEntity) {
        // 用本地缓存，能有1小时的缓冲期
        if (abs(kv.updatedAt - System.currentTimeMillis()) < 3600_000L && OnlineConfig.olData == null) {
            // Because of abs, an entry stamped up to an hour in the future also counts. 3600_000
            // ms is one hour, so an entry 59 minutes old passes.
            val cached = JsonUtils.toObject(
                kv.text, RemoteConfig::class.java
            )
            if (cached != null && cached.available) {
                cached.localCache = true
                GlobalScope.launch(Dispatchers.Main) {
                    OnlineConfig.applyConfig(cached)
                }
                if (VLog.considerLog(2)) {
                    VLog.i("use cached online config!")
                }
                // Returning here skips the fetch below. A missing, unparsable or unavailable cache
                // falls through to fetching.
                return
            }
        }
        GlobalScope.launch {
            OnlineConfig.fetchConfig()
        }
    }
}
