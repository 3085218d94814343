/*
 * Loads one native unified ad through the ad SDK and renders it into the template supplied by
 * adMeta. loadData starts a request whose result reaches unifiedListener; the first ad is stored
 * in adData and handed to handleLoadedAd. handleLoadedAd calls renderAdUI to fill the template and
 * attach it to the container, then binds click views, the event listener and, for pattern type 2,
 * the video view. Progress is reported through dispatchStatus as PREPARE, LOADED and ATTACH, then
 * EXPOSED, CLICKED or ERROR from the SDK callbacks. A lifecycle observer forwards resume and
 * destroy to the ad data.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import com.tz.gg.pipe.AdMeta
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState

class NativeUnifiedAdRender(
    context: Context, adMeta: AdMeta
) : AdRender<NativeUnifiedADData>(context, adMeta) {

    /**
     * Set from the template's tag during rendering; a non-null value both blocks a second render
     * and gates the binding step in handleLoadedAd.
     */
    var renderTag: Any? = null

    /**
     * Requires adMeta.adTemplate to be non-null; the !! throws otherwise.
     */
    private val nativeTemplate: AdTemplate get() = adMeta.adTemplate!!

    /**
     * Casts on every access, so a template that is not a NativeAdView fails with a
     * ClassCastException.
     */
    private val gdtTemplate: NativeAdView get() = nativeTemplate as NativeAdView

    /**
     * Does nothing while adData is empty. A status with no matching branch leaves the button text
     * unchanged but is still logged.
     */
    private fun refreshButtonText() {
        adData.get()?.apply {
            val status = appStatus
            when (status) {
                0 -> gdtTemplate.btn?.text = "立即下载"
                1 -> gdtTemplate.btn?.text = "打开"
                2 -> gdtTemplate.btn?.text = "立即更新"
                4 -> gdtTemplate.btn?.text = "查看"
                8 -> gdtTemplate.btn?.text = "安装"
                16 -> gdtTemplate.btn?.text = "立即下载"
                32 -> gdtTemplate.btn?.text = "立即下载"
                64 -> gdtTemplate.btn?.text = "立即下载"
                else -> {}
            }
            AdLogHolder.gdtLog.i("native status changed. $aid ($status)")
        }
    }

    /**
     * Only the first ad of a non-empty result is used; an empty or null list dispatches nothing.
     */
    val unifiedListener = object : NativeADUnifiedListener {
        override fun onADLoaded(data: MutableList<NativeUnifiedADData>?) {
            AdLogHolder.gdtLog.i("native loaded. $aid c=${data?.size}")
            if (!data.isNullOrEmpty()) {
                val ad = data[0]
                dispatchStatus(wrapStatus(AdState.LOADED))
                // LOADED is dispatched for every non-empty result, but compareAndSet lets only the
                // first ad into adData, so later results are neither stored nor rendered.
                if (adData.compareAndSet(null, ad)) {
                    handleLoadedAd(ad)
                }
            }
        }

        override fun onNoAD(error: AdError?) {
            AdLogHolder.gdtLog.w("native no ad. $aid [${error?.errorCode}]: ${error?.errorMsg}")
            dispatchStatus(wrapStatus(AdState.ERROR))
        }
    }

    val eventListener = object : NativeADEventListener {
        override fun onADExposed() {
            AdLogHolder.gdtLog.i("native exposed. $aid")
            dispatchStatus(wrapStatus(AdState.EXPOSED))
        }

        override fun onADClicked() {
            AdLogHolder.gdtLog.i("native clicked. $aid")
            dispatchStatus(wrapStatus(AdState.CLICKED))
        }

        override fun onADError(error: AdError?) {
            AdLogHolder.gdtLog.w("native ev error. $aid [${error?.errorCode}]: ${error?.errorMsg}")
            dispatchStatus(wrapStatus(AdState.ERROR))
        }

        // Download or install progress can change appStatus, so the button label is recomputed
        // here.
        override fun onADStatusChanged() {
            AdLogHolder.gdtLog.d("native status changed. $aid")
            refreshButtonText()
        }
    }

    val mediaListener = object : NativeADMediaListener {
        override fun onVideoInit() {
            AdLogHolder.gdtLog.d("native video. $aid, init")
        }

        override fun onVideoLoading() {
            AdLogHolder.gdtLog.d("native video. $aid, loading")
        }

        override fun onVideoReady() {
            AdLogHolder.gdtLog.d("native video. $aid, ready")
        }

        override fun onVideoStart() {
            AdLogHolder.gdtLog.d("native video. $aid, start")
            val view = gdtTemplate.video
            if (view != null) {
                // With no children there is nothing to update, so the loop and its try block are
                // skipped.
                if (view.childCount == 0) {
                    return
                }
                try {
                    // let the screen turn off while the video plays
                    val childCount = view.childCount
                    for (k in 0 until childCount) {
                        val childAt: View = view.getChildAt(k)
                        childAt.keepScreenOn = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onVideoLoaded(videoDuration: Int) {
            AdLogHolder.gdtLog.d("native video. $aid, loaded")

        }

        override fun onVideoPause() {
            AdLogHolder.gdtLog.d("native video. $aid, pause")

        }

        override fun onVideoResume() {
            AdLogHolder.gdtLog.d("native video. $aid, resume")

        }

        override fun onVideoStop() {
            AdLogHolder.gdtLog.d("native video. $aid, stop")

        }

        override fun onVideoClicked() {
            AdLogHolder.gdtLog.d("native video. $aid, clicked")

        }

        override fun onVideoError(error: AdError?) {
            AdLogHolder.gdtLog.e("native video. $aid, error [${error?.errorCode}] ${error?.errorMsg}")

        }

        override fun onVideoCompleted() {
            AdLogHolder.gdtLog.d("native video. $aid, completed")

        }
    }

    /**
     * The ad arrives asynchronously in unifiedListener; PREPARE is dispatched before the request
     * so listeners see it ahead of LOADED or ERROR.
     */
    override fun loadData() {
        val ad = NativeUnifiedAD(context, adMeta.placeCode, unifiedListener)
        ad.setVideoPlayPolicy(1)
        ad.setVideoADContainerRender(1)

        dispatchStatus(wrapStatus(AdState.PREPARE))
        ad.loadData(adCount)
    }

    /**
     * Returns null, without dispatching ATTACH, when there is no container or the lifecycle is
     * already destroyed; handleLoadedAd then stops before binding.
     */
    override fun renderAdUI(ad: NativeUnifiedADData): View? {
        val adContainer = container ?: return null

        if (isLifecycleDestroyed) {
            AdLogHolder.gdtLog.w("lifecycle destroyed, ignore render. $aid")
            return null
        }

        dispatchStatus(wrapStatus(AdState.ATTACH))
        // The template inflates its views against the container's inner view, so all template
        // fields read below are populated only after this call.
        gdtTemplate.onCreateView(LayoutInflater.from(context), adContainer.container)
        val holder = gdtTemplate

        // Types 1 and 2 take the cover from imgUrl; type 3 takes it from the first entry of
        // imgList. Any other type leaves the template fields unfilled.
        when (ad.adPatternType) {
            1, 2 -> {
                gdtTemplate.cover?.let { ImageLoader.bindImageUrl(it, ad.imgUrl, false, null) }
                gdtTemplate.icon?.let { ImageLoader.bindImageUrl(it, ad.iconUrl, false, null) }
                gdtTemplate.title?.text = ad.title
                gdtTemplate.subTitle?.text = ad.desc
            }

            3 -> {
                val coverImg = ad.imgList[0]
                gdtTemplate.cover?.let { ImageLoader.bindImageUrl(it, coverImg, false, null) }
                gdtTemplate.icon?.let { ImageLoader.bindImageUrl(it, ad.iconUrl, false, null) }
                gdtTemplate.title?.text = ad.title
                gdtTemplate.subTitle?.text = ad.desc
            }
        }

        gdtTemplate.adMark
        gdtTemplate.adMarkSource
        // Taken from the template, so it stays null if the template carries no tag, which makes
        // handleLoadedAd skip binding.
        renderTag = holder.tag

        adContainer.addView(holder.rootView)
        return holder.rootView
    }

    /**
     * The early return means a second loaded ad on the same render is ignored once a view with a
     * tag exists.
     */
    override fun handleLoadedAd(ad: NativeUnifiedADData) {
        if (renderTag != null) {
            return
        }

        val renderView = renderAdUI(ad)
        if (renderView == null) {
            return
        }

        // Checked again because renderAdUI sets renderTag only from the template tag; binding
        // clicks, events and video needs a rendered view with that tag.
        if (renderTag != null) {
            observeLifecycle(ad)

            val clickViews = gdtTemplate.getClickViewList()

            ad.bindAdToView(context, gdtTemplate.rootView, null, clickViews)
            ad.setNativeAdEventListener(eventListener)

            // Only pattern type 2 binds the video view, muted for autoplay, and shows it; other
            // types leave it as the template set it.
            if (ad.adPatternType == 2) {
                val mediaView = gdtTemplate.video
                if (mediaView != null) {
                    ad.bindMediaView(mediaView, VideoOption.Builder().setAutoPlayMuted(true)
                        .setAutoPlayPolicy(0).build(), mediaListener)
                    mediaView.visibility = View.VISIBLE
                }
            }

            // Sets the button label for the current appStatus right after binding, before any
            // status change callback arrives.
            refreshButtonText()
        }
    }

    /**
     * Skipped when there is no lifecycleOwner; each call registers a new observer.
     */
    private fun observeLifecycle(data: NativeUnifiedADData) {
        lifecycleOwner?.also { o ->
            o.lifecycle.addObserver(AdLifecycleObserver(data))
        }
    }

    /**
     * Keeps the ad data so the owner's ON_RESUME calls resume() and ON_DESTROY calls destroy();
     * other events are ignored.
     */
    class AdLifecycleObserver(private val data: NativeUnifiedADData) : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> data.resume()
                Lifecycle.Event.ON_DESTROY -> data.destroy()
                else -> {}
            }
        }
    }
}
