/*
 * Loads one native feed ad and renders it into the renderer's container. loadData reports PREPARE
 * and requests the ad; feedAdListener stores the first ad and reports LOADED; handleLoadedAd then
 * inflates the layout through renderAdUI and registers its views for interaction. The binding
 * field is the shared state that marks the ad as rendered. The listeners turn ad callbacks into
 * ATTACH, CLICKED, EXPOSED and ERROR statuses.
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
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.adsmodule.R
import com.tz.gg.zz.adsmodule.databinding.AdsItemTtNativeR1Binding
import unnamed.AdLogHolder.toutiaoLog

/**
 * 穿山甲 - 信息流广告
 */
class TtFeedAdRender(context: Context, adMeta: AdMeta) : AdRender<TTFeedAd>(context, adMeta) {

    /**
     * Set only after a successful render. When it is non-null, handleLoadedAd skips further calls,
     * and the video listener uses it to swap the cover for the video.
     */
    private var binding: AdsItemTtNativeR1Binding? = null

    /**
     * Returns null without inflating when there is no container or the lifecycle is destroyed, so
     * the caller can tell that nothing was shown.
     */
    override fun renderAdUI(ad: TTFeedAd): View? {
        val container = this.container ?: return null
        if (isLifecycleDestroyed) {
            toutiaoLog.w("lifecycle destroyed, ignore render. ${aid}")
            return null
        }
        toutiaoLog.i("ad rendering. ${aid}")
        // ATTACH is sent only after both guards pass, before any view is built.
        dispatchStatus(wrapStatus(AdState.ATTACH))

        // Inflated without attaching to the parent; the root is added to the container explicitly
        // further down.
        val mBinding = AdsItemTtNativeR1Binding.inflate(
            LayoutInflater.from(context), container.container, false
        )

        val images = ad.imageList
        if (!images.isNullOrEmpty()) {
            // Only the first image becomes the cover; a null or empty image list leaves the cover
            // unbound.
            val ttImage = images.first()
            mBinding.cover.bindImageUrl(ttImage.imageUrl, false, null)
        }

        mBinding.title.text = ad.title
        mBinding.subTitle.text = ad.description
        val img = ad.icon
        if (img != null) mBinding.icon.bindImageUrl(img.imageUrl, false, null)

        // Download-type ads get the download label, and every other interaction type falls back to
        // the detail label.
        if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            mBinding.btn.setText(R.string.ads__download_now)
        } else {
            mBinding.btn.setText(R.string.ads__view_detail)
        }

        if (ad.imageMode == TTAdConstant.IMAGE_MODE_VIDEO) {
            toutiaoLog.i("tt has video. ${aid}")
            ad.setVideoAdListener(videoListener)
            // Clearing the holder first keeps it down to a single ad video view.
            mBinding.video.removeAllViews()
            val adView = ad.adView
            adView.setBackgroundColor(Color.TRANSPARENT)
            mBinding.video.addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            mBinding.video.visibility = View.VISIBLE
        }

        container.addView(mBinding.root)

        binding = mBinding

        // Returns the root just added, which handleLoadedAd treats as its success signal.
        return binding?.root
    }

    /**
     * Each call creates a new native loader and asks for a single ad, with deep links allowed.
     */
    override fun loadData() {
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(context)
        val adSlot = AdSlot.Builder()
            .setCodeId(adMeta.placeCode)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(690, 690)
            .setAdCount(1)
            .build()

        dispatchStatus(wrapStatus(AdState.PREPARE))
        // The result arrives later through feedAdListener, not as a return value.
        ttAdNative.loadFeedAd(adSlot, feedAdListener)
    }

    override fun handleLoadedAd(adData: TTFeedAd) {
        // A stored binding means this ad is already rendered, so a second call does nothing.
        if (binding != null) return
        // When rendering is refused, binding stays null, so a later call can still render the same
        // ad.
        renderAdUI(adData) ?: run {
            toutiaoLog.w("ad wait render to container. ${aid}")
            return
        }
        binding?.apply {
            val views = listOf(cover, video, icon, btn)
            // The same four views serve as both click and creative-click targets, and the root is
            // cast to ViewGroup for registration.
            adData.registerViewForInteraction(root as ViewGroup, views, views, interactionListener)
        }
    }

    /**
     * 设置视频监听
     *
     */
    private val videoListener: TTFeedAd.VideoAdListener = object : TTFeedAd.VideoAdListener {
        override fun onVideoLoad(ad: TTFeedAd?) {
            //视频素材加载完成的回调
            toutiaoLog.i("tt video load ${aid}")
        }

        override fun onVideoError(errorCode: Int, extraCode: Int) {
            //视频出错的回调
            toutiaoLog.i("tt video error ${aid}, $errorCode, $extraCode")
        }

        override fun onVideoAdStartPlay(ad: TTFeedAd?) {
            //视频播放开始
            toutiaoLog.i("tt video start ${aid}")
            // Once playback starts, the static cover is hidden so that it does not sit over the
            // video.
            binding?.cover?.visibility = View.GONE
            binding?.video?.visibility = View.VISIBLE
        }

        override fun onVideoAdPaused(ad: TTFeedAd?) {
            //视频暂停
            toutiaoLog.i("tt video paused ${aid}")
        }

        override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
            //暂停之后继续播放
            toutiaoLog.i("tt video continue ${aid}")
        }

        override fun onProgressUpdate(current: Long, duration: Long) {
        }

        override fun onVideoAdComplete(ad: TTFeedAd?) {
            //视频播放完成
            toutiaoLog.i("tt video complete ${aid}")
        }
    }


    /**
     * 广告交互监听器
     *
     */
    private val interactionListener: TTNativeAd.AdInteractionListener =
        object : TTNativeAd.AdInteractionListener {

            // Both kinds of click map to the same CLICKED status.
            override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                //广告被点击
                toutiaoLog.i("ad clicked. ${aid}")
                dispatchStatus(wrapStatus(AdState.CLICKED))
            }

            override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
                //广告的创意被点击
                toutiaoLog.i("ad creative click. ${aid}")
                dispatchStatus(wrapStatus(AdState.CLICKED))
            }

            override fun onAdShow(ad: TTNativeAd?) {
                //广告展示
                toutiaoLog.i("ad show. ${aid}")
                dispatchStatus(wrapStatus(AdState.EXPOSED))
            }
        }

    /**
     * 信息流广告监听器
     *
     */
    private val feedAdListener = object : TTAdNative.FeedAdListener {

        override fun onError(errCode: Int, errMsg: String?) {
            //加载广告失败
            toutiaoLog.e("ad error. ${aid} :$errCode, $errMsg")
            dispatchStatus(wrapStatus(AdState.ERROR))
        }

        override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
            // A null or empty result ends quietly, with neither LOADED nor ERROR dispatched.
            if (ads.isNullOrEmpty()) {
                return
            }
            toutiaoLog.i("ad loaded. ${aid} count:${ads.size}")

            // compareAndSet against null means only the first delivered ad is stored, reported and
            // rendered; later deliveries are ignored.
            if (adData.compareAndSet(null, ads.first())) {
                dispatchStatus(wrapStatus(AdState.LOADED))
                handleLoadedAd(ads.first())
            }
        }
    }

}
