/*
 * Lets callers receive GameConfig built from OnlineConfig.liveConf, tied to a LifecycleOwner.
 */
package com.mc.cpyr.lib_common.game.config

import androidx.lifecycle.LifecycleOwner
import com.tz.gg.appproxy.config.OnlineConfig
import kotlin.LazyThreadSafetyMode
import com.dn.vi.app.cm.log.VLog

class GameConfigManager private constructor() {
    companion object {
        /**
         * Because this is a getter, every access calls VLog.scoped again.
         */
        internal val logger
            get() = VLog.scoped("GameConfigManager")

        val INSTANCE: GameConfigManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GameConfigManager()
        }
    }

    /**
     * Each call registers a separate ConfigObserver, and LiveData removes it when the owner is
     * destroyed.
     */
    fun observeGameConfig(lifecycleOwner: LifecycleOwner, block: (GameConfig) -> Unit) {
        OnlineConfig.liveConf.observe(lifecycleOwner, ConfigObserver(block))
    }
}
