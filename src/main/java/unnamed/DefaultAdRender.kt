package unnamed

import android.content.Context
import android.view.View
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import com.tz.gg.pipe.AdMeta
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import unnamed.AdLogHolder.gdtLog

/**
 * 广点通 - 模板信息流 (the SDK draws the ad view); the default render for metas with no own style.
 */
class DefaultAdRender(context: Context, adMeta: AdMeta) : AdRender<NativeExpressADView>(context, adMeta) {

    override fun renderAdUI(ad: NativeExpressADView): View? {
        val container = container ?: return null
        if (isLifecycleDestroyed) {
            gdtLog.w("lifecycle destroyed, ignore render. $aid")
            return null
        }
        if (!renderCache.compareAndSet(null, ad)) return ad
        dispatchStatus(wrapStatus(AdState.ATTACH))
        container.addView(ad)
        ad.render()
        return ad
    }

    override fun loadData() {
        val ad = NativeExpressAD(context, ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), adMeta.placeCode, listener)
        dispatchStatus(wrapStatus(AdState.PREPARE))
        ad.loadAD(adCount)
    }

    override fun handleLoadedAd(ad: NativeExpressADView) {
        if (renderCache.get() != null) return
        if (renderAdUI(ad) == null) gdtLog.w("ad wait render to container. $aid")
    }

    private val listener = object : NativeExpressAD.NativeExpressADListener {
        override fun onADLoaded(views: MutableList<NativeExpressADView>?) {
            gdtLog.i("express loaded. $aid c=${views?.size}")
            if (views.isNullOrEmpty()) return
            val view = views[0]
            dispatchStatus(wrapStatus(AdState.LOADED))
            if (adData.compareAndSet(null, view)) handleLoadedAd(view)
        }

        override fun onNoAD(error: AdError?) {
            gdtLog.w("express no ad. $aid [${error?.errorCode}]: ${error?.errorMsg}")
            dispatchStatus(wrapStatus(AdState.ERROR))
        }

        override fun onRenderSuccess(view: NativeExpressADView?) {
            gdtLog.d("express rendered. $aid")
        }

        override fun onRenderFail(view: NativeExpressADView?) {
            gdtLog.w("express render fail. $aid")
            dispatchStatus(wrapStatus(AdState.ERROR))
        }

        override fun onADExposure(view: NativeExpressADView?) {
            gdtLog.i("express exposed. $aid")
            dispatchStatus(wrapStatus(AdState.EXPOSED))
        }

        override fun onADClicked(view: NativeExpressADView?) {
            gdtLog.i("express clicked. $aid")
            dispatchStatus(wrapStatus(AdState.CLICKED))
        }

        override fun onADClosed(view: NativeExpressADView?) {
            gdtLog.i("express closed. $aid")
            dispatchStatus(wrapStatus(AdState.CLOSED))
            view?.destroy()
        }
    }
}
