package com.tz.dln.h5play.draw

import androidx.lifecycle.Observer
import com.dn.vi.app.cm.log.VLog
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState

/** Logs the states of the msg ad render loaded for [listener]'s page. */
class RenderStateObserver(
    listener: H5DrawFragment.WebDrawListenerImpl,
    private val render: AdRender<*>
) : Observer<AdState> {

    /**
     * Each state change is logged with the position name from the render's meta.
     */
    override fun onChanged(value: AdState) {
        VLog.scoped("h5:draw").i("msg ad [${render.adMeta.positionName}] state: $value")
    }
}
