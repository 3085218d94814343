/*
 * Each emitted award type shows the extra ad from the cache loader; the type, possibly null, goes
 * into AdRenderCallback so it is still at hand when the ad closes.
 */
package com.mc.cpyr.module_scratchers.view.fragment

import androidx.lifecycle.Observer
import com.mc.cpyr.lib_common.ad.AdCacheLoader
import com.mc.cpyr.lib_common.dialog.GameAwardType
import unnamed.ExtraAdRender

class AwardTypeObserver(val fragment: ScratchersFragment) : Observer<GameAwardType> {

    override fun onChanged(type: GameAwardType?) {
        // 展示广告
        AdCacheLoader.showAd(
            "extra_mfzs", fragment.requireActivity(),
             ExtraAdRender(fragment.requireActivity()),
            fragment,
            AdRenderCallback(this, type)
        )
    }

}
