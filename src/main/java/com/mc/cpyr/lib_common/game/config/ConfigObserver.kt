/*
 * Turns each RemoteConfig update into a GameConfig of four switches read from publicCtl, logs it
 * and passes it to the callback.
 */
package com.mc.cpyr.lib_common.game.config

import androidx.lifecycle.Observer
import unnamed.RemoteConfig

internal class ConfigObserver(private val block: (GameConfig) -> Unit) :
    Observer<RemoteConfig> {
    override fun onChanged(value: RemoteConfig?) {
        // Updates that are null or lack publicCtl never reach the callback.
        value ?: return
        val publicControl = value.publicCtl ?: return
        GameConfigManager.logger.i("update game config...")
        val newGameConfig = GameConfig(
            isPhoneOpen = publicControl.isPhoneOpen(),
            isLotteryOpen = publicControl.isLotteryOpen(),
            isPhraseOpen = publicControl.isPhraseOpen(),
            isLotteryCardOpen = publicControl.isLotteryCardOpen(),
        )
        GameConfigManager.logger.i("newGameConfig ->$newGameConfig")
        block.invoke(newGameConfig)
    }
}
