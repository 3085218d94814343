package com.tz.gg.zz.adsmodule

import androidx.lifecycle.Observer

/**
 * Observes a render's live state and calls one method per state the ad reaches.
 */
abstract class FullStateObserver : Observer<AdState> {

    override fun onChanged(t: AdState?) {
        // A null state, and any state other than these four (ATTACH included), reaches no method.
        when (t) {
            AdState.EXPOSED -> onExposed()
            AdState.CLICKED -> onClicked()
            AdState.CLOSED -> onClosed()
            AdState.ERROR -> onError()
            else -> {}
        }
    }

    open fun onExposed() {}

    open fun onClicked() {}

    open fun onClosed() {}

    open fun onError() {}
}
