/*
 * Loads one native feed ad through TTAdSdk and renders it into the container held by the AdRender
 * base. loadData sends an AdSlot request and dispatches PREPARE. feedAdListener keeps the first
 * delivered ad in adData and passes it to handleLoadedAd. handleLoadedAd inflates the layout
 * through renderAdUI, then registers its views for clicks. The interaction and video listeners
 * turn SDK callbacks into AdState dispatches and log entries. The shared binding field marks
 * whether the layout has already been rendered.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.tz.gg.pipe.AdMeta
import unnamed.AdLogHolder as AdLogHub
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.adsmodule.R
import com.tz.gg.zz.adsmodule.databinding.AdsItemTtNativeR2Binding

class ToutiaoFeedAdRender(context: Context, adMeta: AdMeta) : AdRender<TTFeedAd>(context, adMeta) {

    /**
     * Load errors only log and dispatch ERROR; they do not touch adData.
     */
    private val feedAdListener = object : TTAdNative.FeedAdListener {
        override fun onError(code: Int, message: String?) {
            AdLogHub.toutiaoLog.e("ad error. ${aid} :$code, $message")
            dispatchStatus(wrapStatus(AdState.ERROR))
        }

        override fun onFeedAdLoad(list: MutableList<TTFeedAd>?) {
            // A null or empty list returns without dispatching any status.
            if (list.isNullOrEmpty()) return
            AdLogHub.toutiaoLog.i("ad loaded. ${aid} count:${list.size}")
            val first = list.first()
            // compareAndSet succeeds only while adData is still null, so a later delivery leaves
            // the first ad in place and dispatches nothing.
            if (adData.compareAndSet(null, first)) {
                dispatchStatus(wrapStatus(AdState.LOADED))
                handleLoadedAd(first)
            }
        }
    }

    /**
     * Both click callbacks dispatch the same CLICKED state, so status listeners cannot tell a
     * creative click from a plain click.
     */
    private val interactionListener = object : TTNativeAd.AdInteractionListener {
        override fun onAdClicked(view: View?, ad: TTNativeAd?) {
            AdLogHub.toutiaoLog.i("ad clicked. ${aid}")
            dispatchStatus(wrapStatus(AdState.CLICKED))
        }

        override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
            AdLogHub.toutiaoLog.i("ad creative click. ${aid}")
            dispatchStatus(wrapStatus(AdState.CLICKED))
        }

        override fun onAdShow(ad: TTNativeAd?) {
            AdLogHub.toutiaoLog.i("ad show. ${aid}")
            dispatchStatus(wrapStatus(AdState.EXPOSED))
        }
    }

    /**
     * Returns null when no container is set or the lifecycle is destroyed; handleLoadedAd reads
     * that null as not rendered yet. ATTACH is dispatched only after both checks pass.
     */
    override fun renderAdUI(ad: TTFeedAd): View? {
        // render later with call addView.
        val adContainer = container ?: return null
        // lifecycle already destroyed.
        if (isLifecycleDestroyed) {
            AdLogHub.toutiaoLog.w("lifecycle destroyed, ignore render. ${aid}")
            return null
        }
        AdLogHub.toutiaoLog.i("ad rendering. ${aid}")
        dispatchStatus(wrapStatus(AdState.ATTACH))
        // Inflated with attachToParent false and then added in the also block, so the root is
        // added exactly once and binding is set only after it is attached.
        return AdsItemTtNativeR2Binding.inflate(
            LayoutInflater.from(context),
            adContainer.container,
            false
        ).apply {
            val list = ad.imageList
            // Only the first image becomes the cover; with no images the cover stays unbound.
            if (list?.isNotEmpty() == true) {
                val img = list.first()
                cover.bindImageUrl(img.imageUrl, false, null)
            }
            title.text = ad.title
            subTitle.text = ad.description
            ad.icon?.let { icon.bindImageUrl(it.imageUrl, false, null) }
            // Download-type ads get the download label; every other interaction type gets the
            // view-detail label.
            if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                btn.setText(R.string.ads__download_now)
            } else {
                btn.setText(R.string.ads__view_detail)
            }
            // In video mode the SDK's ad view replaces the video container's children; the cover
            // stays visible until onVideoAdStartPlay hides it.
            if (ad.imageMode == TTAdConstant.IMAGE_MODE_VIDEO) {
                AdLogHub.toutiaoLog.i("tt has video. ${aid}")
                ad.setVideoAdListener(videoListener)
                video.removeAllViews()
                val adView = ad.adView
                adView.setBackgroundColor(Color.TRANSPARENT)
                video.addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                video.visibility = View.VISIBLE
            }
        }.also {
            adContainer.addView(it.root)
            binding = it
        }.root
    }

    /**
     * Every callback only logs except start of play, which swaps the cover for the video; the safe
     * calls do nothing while binding is null.
     */
    private val videoListener = object : TTFeedAd.VideoAdListener {
        override fun onVideoLoad(ad: TTFeedAd?) {
            AdLogHub.toutiaoLog.i("tt video load ${aid}")
        }

        override fun onVideoError(errorCode: Int, extraCode: Int) {
            AdLogHub.toutiaoLog.i("tt video error ${aid}, $errorCode, $extraCode")
        }

        override fun onVideoAdStartPlay(ad: TTFeedAd?) {
            AdLogHub.toutiaoLog.i("tt video start ${aid}")
            binding?.cover?.visibility = View.GONE
            binding?.video?.visibility = View.VISIBLE
        }

        override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
            AdLogHub.toutiaoLog.i("tt video continue ${aid}")
        }

        override fun onProgressUpdate(current: Long, duration: Long) {

        }

        override fun onVideoAdPaused(ad: TTFeedAd?) {
            AdLogHub.toutiaoLog.i("tt video paused ${aid}")
        }

        override fun onVideoAdComplete(ad: TTFeedAd?) {
            AdLogHub.toutiaoLog.i("tt video complete ${aid}")
        }

    }
    /**
     * Each call creates a new TTAdNative and asks for one ad with deep links allowed; PREPARE is
     * dispatched before the request, so it precedes any callback status.
     */
    override fun loadData() {
        val ttan = TTAdSdk.getAdManager().createAdNative(context)
        val slot = AdSlot.Builder()
            .setCodeId(adMeta.placeCode)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(690,690)
            .setAdCount(1)
            .build()
        dispatchStatus(wrapStatus(AdState.PREPARE))
        ttan.loadFeedAd(slot, feedAdListener)
    }

    /**
     * A non-null binding makes repeat calls return at once. The same five views are passed as both
     * click and creative views, so all of them report through interactionListener.
     */
    override fun handleLoadedAd(adData: TTFeedAd) {
        // ad data needed determine ui with 'adData.imageMode'
        if (binding != null) return
        if (renderAdUI(adData) == null) {
            AdLogHub.toutiaoLog.w("ad wait render to container. ${aid}")
            return
        }
        binding?.let {
            val clickViewList = listOf(it.cover, it.video, it.icon, it.btn, it.btnAnim)
            adData.registerViewForInteraction(
                it.root as ViewGroup,
                clickViewList,
                clickViewList,
                interactionListener
            )
        }
    }

    /**
     * Set by renderAdUI; non-null means the layout is inflated and attached.
     */
    private var binding: AdsItemTtNativeR2Binding? = null
}
