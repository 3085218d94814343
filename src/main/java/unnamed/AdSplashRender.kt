/*
 * Loads a native unified ad through the imported native ad SDK and shows it as a splash view with
 * a skip countdown. loadData builds the SDK request with UnifiedListener as its callback,
 * dispatches PREPARE and asks for adCount ads. UnifiedListener stores the first delivered ad in
 * adData and hands it to handleLoadedAd. handleLoadedAd renders the layout through renderAdUI,
 * reads the binding back from renderCache, binds the ad and starts the countdown. EventListener
 * turns later SDK callbacks for errors, clicks and exposure into AdState dispatches.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import com.tz.gg.pipe.AdMeta
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.adsmodule.databinding.AdsItemGdtSplashR1Binding
import com.tz.gg.zz.ww.widget.CountdownView
import unnamed.AdLogHolder.gdtLog
import unnamed.AdLogHolder.toutiaoLog

internal class AdSplashRender(
    context: Context,
    adMeta: AdMeta
) : AdRender<NativeUnifiedADData>(context, adMeta) {

    private val unifiedListener = UnifiedListener()
    private val eventListener = EventListener()

    /**
     * Returns null without dispatching ATTACH when there is no container or the lifecycle is
     * destroyed. Otherwise it inflates the layout into the container's inner view group and
     * returns the layout's root view.
     */
    override fun renderAdUI(ad: NativeUnifiedADData): View? {
        val container = container ?: return null
        if (isLifecycleDestroyed) {
            gdtLog.w("lifecycle destroyed, ignore render. $aid")
            return null
        }
        dispatchStatus(wrapStatus(AdState.ATTACH))

        val binding = AdsItemGdtSplashR1Binding
            .inflate(LayoutInflater.from(context), container.container, false)
        // Falls back to imgUrl when imgList has no first entry. An empty URL is only logged and is
        // still passed to the image loader.
        val imgUrl = ad.imgList.firstOrNull() ?: ad.imgUrl
        if (imgUrl.isNullOrEmpty()){
            gdtLog.w("splash get a empty url.")
        }
        ImageLoader.bindImageUrl(binding.cover, imgUrl, false, null)
        container.addView(binding.root)
        // 渲染完成
        renderCache.compareAndSet(null, binding)
        // The compareAndSet above keeps only the first stored binding, and handleLoadedAd reads it
        // back right after this returns.
        return binding.root
    }

    override fun loadData() {
        val uad = NativeUnifiedAD(context, adMeta.placeCode, unifiedListener).apply {
            // 视频播放策略
            setVideoPlayPolicy(1)
            setVideoADContainerRender(1)
        }

        // 广告准备就绪
        dispatchStatus(wrapStatus(AdState.PREPARE))

        // 向腾讯广告平台请求广告数据
        uad.loadData(adCount)
    }

    override fun handleLoadedAd(adData: NativeUnifiedADData) {
        // A binding already in renderCache means a layout was rendered before, so a repeat call
        // does nothing.
        if (renderCache.get() != null){
            return
        }
        val adView = renderAdUI(adData)
        if (adView == null) {
            gdtLog.w("ad wait render to container. $aid")
            return
        }
        // The cast holds because renderAdUI has just stored this binding type into the cache,
        // which was checked empty above.
        val binding = renderCache.get() as AdsItemGdtSplashR1Binding
        adData.bindAdToView(context, binding.adContainer, null, arrayListOf(binding.cover))
        adData.setNativeAdEventListener(eventListener)

        binding.countDown.setCountDownTime(5)
        // CLOSED is dispatched either when the countdown finishes or when the countdown view is
        // tapped.
        binding.countDown.setCountdownListener(object : CountdownView.CountdownListener {
            override fun onCountDownFinished() {
                gdtLog.i("ad count down finished. $aid")
                dispatchStatus(wrapStatus(AdState.CLOSED))
            }

            override fun onStartCountDown() {
                gdtLog.i("ad count down start. $aid")
            }
        })
        binding.countDown.setOnClickListener {
            toutiaoLog.i("ad skip. $aid")
            dispatchStatus(wrapStatus(AdState.CLOSED))
        }
        binding.countDown.start()
    }

    private inner class UnifiedListener : NativeADUnifiedListener {
        override fun onADLoaded(adList: List<NativeUnifiedADData>?) {
            gdtLog.i("native loaded. $aid c=${adList?.size}")
            // A null or empty list is ignored and dispatches no status.
            if (adList.isNullOrEmpty()) {
                return
            }
            val adData = adList[0]
            dispatchStatus(wrapStatus(AdState.LOADED))
            // Only the ad that wins this compareAndSet is handled. Later loads still dispatch
            // LOADED but are dropped.
            if (this@AdSplashRender.adData.compareAndSet(null, adData)) {
                handleLoadedAd(adData)
            }
        }

        override fun onNoAD(error: AdError?) {
            gdtLog.w("native no ad. $aid [${error?.errorCode}]: ${error?.errorMsg}")
            // 广告出错
            dispatchStatus(wrapStatus(AdState.ERROR))
        }
    }

    private inner class EventListener : NativeADEventListener {
        override fun onADError(error: AdError?) {
            gdtLog.w("native ev error. $aid [${error?.errorCode}]: ${error?.errorMsg}")
            // 广告出错
            dispatchStatus(wrapStatus(AdState.ERROR))
        }

        override fun onADClicked() {
            gdtLog.i("native clicked. $aid")
            dispatchStatus(wrapStatus(AdState.CLICKED))
        }

        /**
         * Status changes are only logged and dispatch nothing.
         */
        override fun onADStatusChanged() {
            gdtLog.d("native status changed. $aid")
        }

        override fun onADExposed() {
            gdtLog.i("native exposed. $aid")
            // 展示埋点
            dispatchStatus(wrapStatus(AdState.EXPOSED))
        }


    }


}
