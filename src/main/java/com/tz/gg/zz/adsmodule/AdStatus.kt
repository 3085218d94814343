package com.tz.gg.zz.adsmodule

/**
 * Pairs an ad object of any type with its AdState.
 */
data class AdStatus(val ad: Any, val state: AdState) {
    /**
     * Prints ad through its own toString, for example AdStatus(ad=x, state=LOADED).
     */
    override fun toString(): String {
        return "AdStatus(ad=$ad, state=$state)"
    }
}
