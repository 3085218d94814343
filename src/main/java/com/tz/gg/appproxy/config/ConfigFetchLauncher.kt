/*
 * Starts OnlineConfig.fetchConfig in a fire-and-forget GlobalScope coroutine each time it is
 * invoked, then returns at once.
 */
package com.tz.gg.appproxy.config

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object ConfigFetchLauncher : () -> Unit {
    override fun invoke() {
        GlobalScope.launch {
            OnlineConfig.fetchConfig()
        }
    }
}
