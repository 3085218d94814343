/*
 * Once the ad module hands over the render, its live state is observed for the fragment, so the
 * award follows how the ad ends.
 */
package com.mc.cpyr.module_scratchers.view.fragment

import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.tz.gg.zz.adsmodule.AdRender
import unnamed.observeForeverSafe

class AdRenderCallback(
    val observer: AwardTypeObserver,
    val type: GameAwardType?
) : Function1<AdRender<*>, Unit> {
    override fun invoke(adRender: AdRender<*>) {
        val liveState = adRender.liveState
        liveState.observeForeverSafe(observer.fragment, AdStateObserver(this))
    }
}
