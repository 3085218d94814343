/*
 * Loads one reward video ad through the TTAdSdk native loader and shows it from an activity,
 * turning SDK callbacks into AdState events via dispatchStatus. loadData dispatches PREPARE and
 * requests the ad, and the load listener stores the first ad in adData and calls handleLoadedAd.
 * handleLoadedAd renders a placeholder view through renderAdUI and then calls showRewardVideoAd.
 * renderAdUI wires the interaction and download listeners once, guarded by renderCache, so show,
 * click, close or skip, and error callbacks become EXPOSED, CLICKED, CLOSED and ERROR. The
 * download listener only logs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dn.vi.app.base.app.UI
import com.tz.gg.pipe.AdMeta
import unnamed.AdLogHolder as AdLogHub
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.ww.widget.NoneAdView

class RewardVideoAdRender(
    context: Context,
    adMeta: AdMeta
) : AdRender<TTRewardVideoAd>(context, adMeta) {

    /**
     * Each listener is created once per render, so every load and attach shares the same objects
     * and their state, such as downloadActive.
     */
    val rewardVideoLoadListener = RewardVideoLoadListener()
    val rewardInteractionListener = RewardInteractionListener()
    val downloadStatusListener = DownloadStatusListener()

    inner class RewardVideoLoadListener : TTAdNative.RewardVideoAdListener {
        override fun onError(code: Int, message: String?) {
            AdLogHub.toutiaoLog.e("ad error. ${this@RewardVideoAdRender.aid} :$code, ${message}")
            dispatchStatus(wrapStatus(AdState.ERROR))
        }

        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
            AdLogHub.toutiaoLog.i("ad loaded. ${this@RewardVideoAdRender.aid} ")
            // A null ad is reported as ERROR, the same as onError.
            if (ad == null) {
                AdLogHub.toutiaoLog.w("but ad is null. ${this@RewardVideoAdRender.aid} ")
                dispatchStatus(wrapStatus(AdState.ERROR))
                return
            }
            // compareAndSet from null lets only the first ad through; if adData already holds an
            // ad, this callback dispatches no LOADED and shows nothing.
            if (adData.compareAndSet(null, ad)) {
                dispatchStatus(wrapStatus(AdState.LOADED))
                handleLoadedAd(ad)
            }
        }

        override fun onRewardVideoCached() {
            AdLogHub.toutiaoLog.i("reward ad cached. ${this@RewardVideoAdRender.aid}")
        }
    }

    inner class RewardInteractionListener : TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdClose() {
            AdLogHub.toutiaoLog.i("ad closed. ${this@RewardVideoAdRender.aid}")
            dispatchStatus(wrapStatus(AdState.CLOSED))
        }

        override fun onAdShow() {
            AdLogHub.toutiaoLog.i("ad show. ${this@RewardVideoAdRender.aid}")
            dispatchStatus(wrapStatus(AdState.EXPOSED))
        }

        override fun onAdVideoBarClick() {
            AdLogHub.toutiaoLog.i("ad video bar click. ${this@RewardVideoAdRender.aid}")
            dispatchStatus(wrapStatus(AdState.CLICKED))
        }

        /**
         * Reward verification and video completion are only logged and dispatch no state, so for
         * observers the ad ends with CLOSED or ERROR.
         */
        override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?) {
            AdLogHub.toutiaoLog.i("ad reward verify. (what: $rewardVerify) ${this@RewardVideoAdRender.aid}")
        }

        /**
         * A skip is reported as CLOSED, the same state onAdClose dispatches.
         */
        override fun onSkippedVideo() {
            AdLogHub.toutiaoLog.i("ad skip video. ${this@RewardVideoAdRender.aid}")
            dispatchStatus(wrapStatus(AdState.CLOSED))
        }

        override fun onVideoComplete() {
            AdLogHub.toutiaoLog.i("ad video completed. ${this@RewardVideoAdRender.aid}")
        }

        override fun onVideoError() {
            AdLogHub.toutiaoLog.i("ad video error. ${this@RewardVideoAdRender.aid}")
            dispatchStatus(wrapStatus(AdState.ERROR))
        }
    }

    inner class DownloadStatusListener : TTAppDownloadListener {
        /**
         * Makes the active-download log print once per run of progress callbacks; failure, finish,
         * pause and idle reset it so the next run logs again, while onInstalled leaves it as is.
         */
        var downloadActive = false
        override fun onDownloadActive(totalBytes: Long, currentBytes: Long, fileName: String?, appName: String?) {
            if (downloadActive) return
            downloadActive = true
            AdLogHub.toutiaoLog.i("ad download active, ${this@RewardVideoAdRender.aid}")
        }

        override fun onDownloadFailed(totalBytes: Long, currentBytes: Long, fileName: String?, appName: String?) {
            AdLogHub.toutiaoLog.e("ad reward fail, $aid")
            downloadActive = false
        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
            downloadActive = false
            AdLogHub.toutiaoLog.i("ad reward finished. ${this@RewardVideoAdRender.aid}")
        }

        override fun onDownloadPaused(totalBytes: Long, currentBytes: Long, fileName: String?, appName: String?) {
            AdLogHub.toutiaoLog.w("ad reward paused. ${this@RewardVideoAdRender.aid}")
            downloadActive = false
        }

        override fun onIdle() {
            AdLogHub.toutiaoLog.i("ad reward idle. ${this@RewardVideoAdRender.aid}")
            downloadActive = false
        }

        override fun onInstalled(fileName: String?, appName: String?) {
            AdLogHub.toutiaoLog.i("ad reward installed. ${this@RewardVideoAdRender.aid}")
        }
    }

    /**
     * Returns null while no container is set. The view is a NoneAdView placeholder that carries
     * the ad as its tag.
     */
    override fun renderAdUI(ad: TTRewardVideoAd): View? {
        if (container == null) return null
        val view = NoneAdView(context).also { it.setTag(ad) }
        // Only the call that fills the empty renderCache dispatches ATTACH and wires the listeners
        // to the ad; later calls return the cached view without wiring them again.
        return if (renderCache.compareAndSet(null, view)) {
            dispatchStatus(wrapStatus(AdState.ATTACH))

            ad.setRewardAdInteractionListener(rewardInteractionListener)
            ad.setDownloadListener(downloadStatusListener)
            view
        } else {
            renderCache.get() as View
        }
    }

    override fun loadData() {
        dispatchStatus(wrapStatus(AdState.PREPARE))

        // A new native loader is made on each call. The slot asks for one ad sized to the screen,
        // with adMeta.placeCode as the code id, and the result arrives on rewardVideoLoadListener.
        val tTAdNative = TTAdSdk.getAdManager().createAdNative(context)
        val tTAdSlot = AdSlot.Builder()
            .setCodeId(adMeta.placeCode)
            .setSupportDeepLink(true)
            .setOrientation(1)
            .setImageAcceptedSize(UI.screenWidth, UI.screenHeight)
            .setExpressViewAcceptedSize(500f, 500f)
            .setAdCount(1)
            .setRewardName("金币") //奖励的名称
            .setRewardAmount(3)  //奖励的数量
            .setUserID("user123")//用户id
            .build()
        tTAdNative.loadRewardVideoAd(tTAdSlot, rewardVideoLoadListener)
    }

    override fun handleLoadedAd(adData: TTRewardVideoAd) {
        // Returns early when a view is already cached, meaning this render has already been
        // handled.
        if (renderCache.get() != null) return
        val view = renderAdUI(adData)
        // A null view means there is no container yet; the ad stays in adData and nothing is shown
        // here.
        if (view == null) {
            AdLogHub.toutiaoLog.w("ad video may cached and wait container. ${this.aid}. (${this.context?.javaClass?.canonicalName})")
            return
        }
        // showRewardVideoAd needs an Activity; when findActivity returns none, the ad is rendered
        // but not shown.
        val activity = findActivity()
        if (activity != null) {
            AdLogHub.toutiaoLog.i("reward video showing. ${this.aid}. (${this.context?.javaClass?.canonicalName})")
            adData.showRewardVideoAd(activity)
        } else {
            AdLogHub.toutiaoLog.w("reward video not open with activity. ${this.aid}. (${this.context?.javaClass?.canonicalName})")
        }
    }
}
