/*
 * Turns ad lifecycle states into tracking events, keyed by the source that
 * AdEventReporter.sendEvent hands to its callback. Only LOADED, EXPOSED and CLICKED produce
 * events; for LOADED and EXPOSED only the UNLOCK source is tracked, while CLICKED also covers
 * three reward sources. Every other state, and every other source, is ignored.
 */
package com.mc.cpyr.lib_common.dialog.vest

import androidx.lifecycle.Observer
import com.mc.cpyr.lib_common.utils.Source
import com.tz.gg.zz.adsmodule.AdState
import unnamed.AdEventReporter
import unnamed.UiEventTracker.INSTANCE as UiEventTracker

/**
 * A stateless singleton, so the same instance can be registered with any number of ad LiveData
 * streams.
 */
internal object AwardDialogAdEventObserver : Observer<AdState> {
    override fun onChanged(state: AdState?) {
        // Null states are dropped before any reporting.
        if (null != state) {
            when (state) {
                AdState.LOADED -> {
                    AdEventReporter.sendEvent { source ->
                        when (source) {
                            Source.UNLOCK -> UiEventTracker.stBPopupMoneyResultAdLoaded()
                            else -> {
                            }
                        }
                    }
                }
                AdState.EXPOSED -> {
                    AdEventReporter.sendEvent { source ->
                        when (source) {
                            Source.UNLOCK -> UiEventTracker.stBPopupMoneyResultAdShow()
                            else -> {
                            }
                        }
                    }
                }
                // CLICKED is the only state that maps more than one source to an event.
                AdState.CLICKED -> {
                    AdEventReporter.sendEvent { source ->
                        when (source) {
                            Source.RED_PACKET -> UiEventTracker.stGodWealthRewardAdClick()
                            Source.LOOK_VIDEO -> UiEventTracker.stWatchVideoMoreRewardClick()
                            Source.OPEN_RED_PACKET -> UiEventTracker.stLuckyRedpackageMoreRewardClick()
                            Source.UNLOCK -> UiEventTracker.stBPopupMoneyResultAdClick()
                            else -> {
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }
}
