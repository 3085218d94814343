package unnamed

import android.content.Context
import android.view.View
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.tz.gg.pipe.AdMeta
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.ww.widget.NoneAdView
import unnamed.AdLogHolder.gdtLog

/**
 * 广点通 - 激励视频. The SDK plays the video full screen; the render only puts a marker view in the
 * container and reports the ad's states.
 */
class VideoAdRender(context: Context, adMeta: AdMeta) : AdRender<RewardVideoAD>(context, adMeta) {

    private var preparedAd: RewardVideoAD? = null

    override fun renderAdUI(ad: RewardVideoAD): View? {
        // Without a container nothing is shown, and renderCache stays empty. handleLoadedAd then
        // logs and waits, so a later render can still show the video.
        val container = container ?: return null
        if (isLifecycleDestroyed) {
            gdtLog.w("lifecycle destroyed, ignore render. $aid")
            return null
        }
        val view = NoneAdView(context)
        // Only the first render shows the video.
        if (!renderCache.compareAndSet(null, view)) return renderCache.get() as View
        // ATTACH goes out before the marker view is added and showAD plays the video.
        dispatchStatus(wrapStatus(AdState.ATTACH))
        container.addView(view)
        ad.showAD()
        return view
    }

    override fun loadData() {
        dispatchStatus(wrapStatus(AdState.PREPARE))
        // The ad is kept in preparedAd because onADLoad receives no ad argument and reads this
        // field instead.
        preparedAd = RewardVideoAD(context, adMeta.placeCode, listener).apply { loadAD() }
    }

    override fun handleLoadedAd(ad: RewardVideoAD) {
        // A cached render means the video was already shown for this ad.
        if (renderCache.get() != null) return
        if (renderAdUI(ad) == null) gdtLog.w("video wait container. $aid")
    }

    private val listener = object : RewardVideoADListener {
        override fun onADLoad() {
            gdtLog.i("video loaded. $aid")
            dispatchStatus(wrapStatus(AdState.LOADED))
            preparedAd?.let {
                // compareAndSet stores only the first loaded ad, so a repeated onADLoad never
                // renders twice.
                if (adData.compareAndSet(null, it)) handleLoadedAd(it)
            }
        }

        // Cached, show and complete are only logged and dispatch no state.
        override fun onVideoCached() {
            gdtLog.d("video cached. $aid")
        }

        override fun onADShow() {
            gdtLog.i("video show. $aid")
        }

        override fun onADExpose() {
            gdtLog.i("video exposed. $aid")
            dispatchStatus(wrapStatus(AdState.EXPOSED))
        }

        override fun onReward() {
            gdtLog.i("video reward. $aid")
            dispatchStatus(wrapStatus(AdState.REWARD))
        }

        override fun onADClick() {
            gdtLog.i("video clicked. $aid")
            dispatchStatus(wrapStatus(AdState.CLICKED))
        }

        override fun onVideoComplete() {
            gdtLog.d("video complete. $aid")
        }

        override fun onADClose() {
            gdtLog.i("video closed. $aid")
            dispatchStatus(wrapStatus(AdState.CLOSED))
        }

        // error may be null, hence the safe calls. ERROR is dispatched either way.
        override fun onError(error: AdError?) {
            gdtLog.w("video error. $aid [${error?.errorCode}]: ${error?.errorMsg}")
            dispatchStatus(wrapStatus(AdState.ERROR))
        }
    }
}
