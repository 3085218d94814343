/*
 * Restores a RemoteConfig from a cached key-value entry when no online config is loaded yet,
 * whatever the entry's age. Unlike UpdateCacheCallback, it never starts a network fetch.
 */
package com.tz.gg.appproxy.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.JsonUtils
import com.dn.vi.app.repo.kv.KvEntity
import com.dn.vi.app.cm.log.VLog
import unnamed.RemoteConfig

internal object LocalCacheOnlyCallback :
    (KvEntity) -> Unit {
    override fun invoke(kv: KvEntity) {
        // Skipped when olData is already set, so an existing online config is not replaced by the
        // cache.
        if (OnlineConfig.olData == null) {
            val cached = JsonUtils.toObject(
                kv.text, RemoteConfig::class.java
            )
            if (cached != null && cached.available) {
                // Flags the config as cache-sourced before it is applied on the main thread.
                cached.localCache = true
                GlobalScope.launch(Dispatchers.Main) {
                    OnlineConfig.applyConfig(cached)
                }
                if (VLog.considerLog(2)) {
                    VLog.i("use cached online config!")
                }
            }
        }
    }
}
