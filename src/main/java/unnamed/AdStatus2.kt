package unnamed

import com.tz.gg.zz.adsmodule.AdState

/**
 * Pairs an ad object of any type with its AdState.
 */
data class AdStatus2(val ad: Any, val state: AdState) {
    override fun toString(): String {
        return "AdStatus(ad=$ad, state=$state)"
    }
}
