/*
 * Maps ad state changes to tracking events: clicked, exposed and loaded states each fire their own
 * tracker call, and every other state, including null, is ignored.
 */
package com.example.module_desktop.view

import androidx.lifecycle.Observer
import com.tz.gg.zz.adsmodule.AdState
import unnamed.UiEventTracker.INSTANCE as UiEventTracker

object AdLevelStateObserver : Observer<AdState> {
    override fun onChanged(state: AdState?) {
        when(state) {
            AdState.CLICKED ->  {
                UiEventTracker.stBPopupMoneyLevelAdClick()
            }
            AdState.EXPOSED -> {
                UiEventTracker.stBPopupMoneyLevelAdShow()
            }
            AdState.LOADED -> {
                UiEventTracker.stBPopupMoneyLevelAdLoaded()
            }
            else -> {}
        }
    }
}
