/*
 * Loads a GDT splash ad for an activity and shows it in the render container. loadData builds the
 * SplashAD with fetchAdOnly, so the SDK only fetches, and the listener turns SDK callbacks into
 * AdState dispatches. On load, the prepared ad is stored in adData once and passed to
 * handleLoadedAd. That method calls renderAdUI unless a widget is already cached. renderAdUI puts
 * a placeholder widget in renderCache, so only the first successful render calls showAd.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.tz.gg.pipe.AdMeta
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.ww.widget.NoneAdView
import unnamed.AdLogHolder.gdtLog

class GdtSplashAd(context: Context, adMeta: AdMeta): AdRender<SplashAD>(context, adMeta) {

    private var preparedAd: SplashAD? = null

    override fun renderAdUI(ad: SplashAD): View? {
        val container = container

        return container?.let {
            if (isLifecycleDestroyed) {
                gdtLog.w("lifecycle destroyed, ignore render. $aid")
                return@let null
            }

            val splashWidget = NoneAdView(context)
            // Only the caller that swaps the empty cache calls showAd; a later or concurrent
            // caller gets the already cached widget back instead.
            if (renderCache.compareAndSet(null, splashWidget)) {
                dispatchStatus(wrapStatus(AdState.ATTACH))

                ad.showAd(it.container)
                splashWidget
            } else renderCache.get() as View
        }
    }

    override fun loadData() {
        val activity = context as? Activity
        if (activity == null) {
            gdtLog.w("gdt splash need a activity. $aid, (${context?.javaClass?.canonicalName})")
            dispatchStatus(wrapStatus(AdState.ERROR))
            return
        }

        dispatchStatus(wrapStatus(AdState.PREPARE))

        preparedAd = SplashAD(activity, adMeta.placeCode, adListener).apply {
            fetchAdOnly()
        }
    }

    override fun handleLoadedAd(adData: SplashAD) {
        if (renderCache.get() != null) return
        // A null result means there is no container yet or the lifecycle is destroyed; nothing is
        // retried here.
        if (renderAdUI(adData) == null) gdtLog.w("splash wait container")
    }

    private val adListener = object : SplashADListener {
        override fun onADDismissed() {
            gdtLog.i("splash dismissed, $aid")
            dispatchStatus(wrapStatus(AdState.CLOSED))
        }

        override fun onNoAD(e: AdError?) {
            gdtLog.i("splash no ad, $aid")
            dispatchStatus(wrapStatus(AdState.ERROR))
        }

        override fun onADPresent() {
            gdtLog.i("splash ad present, $aid")
        }

        override fun onADClicked() {
            gdtLog.i("splash clicked, $aid")
            dispatchStatus(wrapStatus(AdState.CLICKED))
        }

        override fun onADTick(millisUntilFinished: Long) {
            gdtLog.i("splash tick, $millisUntilFinished, $aid")
        }

        override fun onADExposure() {
            gdtLog.i("splash exposed, $aid")
            dispatchStatus(wrapStatus(AdState.EXPOSED))
        }

        override fun onADLoaded(expireTimestamp: Long) {
            gdtLog.i("splash loaded, $expireTimestamp, $aid")
            dispatchStatus(wrapStatus(AdState.LOADED))

            preparedAd?.let {
                // The ad is stored only if none is stored yet, so a repeated load callback does
                // not render twice.
                if (adData.compareAndSet(null, it)) {
                    handleLoadedAd(adData.get()!!)
                }
            }
        }
    }
}
