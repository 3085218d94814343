/*
 * Renders a native ad into a bound container and turns the ad platform's status reports into
 * AdState events. bindInto and loadData both call loadAd, which reads the ad type from AdManager
 * and asks AdManager.showAd for a Loader handle. adCallback maps each AdStatus to a dispatched
 * state and, on LOAD_SUCCESS, calls performHandleAd. performHandleAd claims the handle through
 * adData's compareAndSet, then handleLoadedAd and renderAdUI add adViewHolder's view to the
 * container. renderCache holds the view already inserted, so the same view is never added twice.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.vellafen.apilib.ad.entity.AdSource
import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.apilib.manager.AdManager
import com.tz.gg.pipe.AdMeta
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import unnamed.AdLogHolder.unityLog

/**
 * # Native 广告渲染器
 */
class NativeAdRender(context: Context, adMeta: AdMeta) : AdRender<Loader>(context, adMeta) {

    /**
     * Assigned only by loadAd and never reset here, so once set, loadAd never calls showAd again
     * for this render.
     */
    var adHandle: Loader? = null
    /**
     * Passed to showAd; its adView is the view that renderAdUI inserts and that performHandleAd
     * compares with renderCache.
     */
    val adViewHolder = AdViewHolder(this)
    val adListener = AdEventListener(this)
    /**
     * Given to showAd. NORMAL and LOADING only log. LOAD_FAILED, SHOW_FAILED and UNKNOWN all
     * become ERROR, which also makes later loadAd calls return early. Other statuses are ignored.
     */
    private val adCallback = object : AdOptions {
        override fun callback(adResult: AdResult) {
            unityLog.i("resultCallback adResult:$adResult . [$aid]")
            when (adResult.adStatus) {
                AdStatus.NORMAL -> {
                    unityLog.i("ad normal. [$aid]")
                }
                AdStatus.LOADING -> {
                    unityLog.i("ad loading. [$aid]")
                }
                AdStatus.LOAD_SUCCESS -> {
                    unityLog.i("ad loaded success. [$aid]")
                    dispatchStatus(wrapStatus(AdState.LOADED))
                    // Runs after LOADED is dispatched, because performHandleAd returns early while
                    // the state is below LOADED.
                    performHandleAd()
                }
                AdStatus.LOAD_FAILED -> {
                    unityLog.e("ad load fail. [$aid]")
                    dispatchStatus(wrapStatus(AdState.ERROR))
                }
                AdStatus.SHOW_SUCCESS -> {
                    unityLog.i("ad show success. [$aid]")
                    dispatchStatus(wrapStatus(AdState.EXPOSED))
                }
                AdStatus.SHOW_FAILED -> {
                    unityLog.e("ad show fail. [$aid]")
                    dispatchStatus(wrapStatus(AdState.ERROR))
                }
                AdStatus.REWARD -> {
                    unityLog.i("ad reward. [$aid]")
                    dispatchStatus(wrapStatus(AdState.REWARD))
                }
                AdStatus.CLICK -> {
                    unityLog.i("ad clicked. [$aid]")
                    dispatchStatus(wrapStatus(AdState.CLICKED))
                }
                AdStatus.CLOSE -> {
                    unityLog.i("ad closed. [$aid]")
                    dispatchStatus(wrapStatus(AdState.CLOSED))
                }
                AdStatus.UNKNOWN -> {
                    unityLog.e("ad unkown. [$aid]")
                    dispatchStatus(wrapStatus(AdState.ERROR))
                }
                else -> {
                }
            }
        }
    }


    //头条原生广告模板
    val toutiaoNativeTemplate: ToutiaoNativeAdTemplate
        get() = fetchAdTemplate() as ToutiaoNativeAdTemplate

    /**
     * Throws if adTemplate is null or is not an AdViewBinder. toutiaoNativeTemplate then casts it
     * further.
     */
    private fun fetchAdTemplate(): AdViewBinder {
        return adMeta.adTemplate!! as AdViewBinder
    }


    /**
     * Serialised so that concurrent bindInto and loadData calls cannot both see a null adHandle
     * and call showAd twice.
     */
    @Synchronized
    private fun loadAd() {
        /// 1. 广告容器要有数据
        container ?: return
        /// 2. 已经存在广告句柄或者状态是错误的 则不再加载
        if (adHandle != null) return
        if (state == AdState.ERROR) {
            unityLog.w(
                "uSDK ad was error state. ignore load trigger. [$aid]"
            )
            return
        }
        val adItem = AdItem(
            adMeta.positionName,
            adListener,
            lifecycleOwner,
            -1L,
            0,
            AdSource.UNKNOWN,
            "",
            ""
        )
        val adData = AdManager.getInstance().getAdData(adMeta.positionName)
        // When there is no ad data, the type becomes empty. The check below then dispatches ERROR
        // and leaves adHandle null.
        adMeta.type = adData?.type ?: ""
        if (adMeta.type.isNullOrEmpty()) {
            /// 3. 未获取到广告类型 则置为错误状态
            dispatchStatus(wrapStatus(AdState.ERROR))
            return
        } else {
            // PREPARE is dispatched before showAd, so it comes ahead of any status that adCallback
            // reports for this handle.
            dispatchStatus(wrapStatus(AdState.PREPARE))
            /// 4. 调用广告平台 显示广告 的方法
            adHandle = AdManager.getInstance().showAd(adItem, adViewHolder, false, adCallback)
        }
    }


    /**
     * 绑定广告，绑定后加载广告
     *
     * @param viewContainer    广告容器view
     * @param owner Activity/Fragment 的生命周期
     */
    override fun bindInto(viewContainer: com.tz.gg.pipe.AdContainer?, owner: LifecycleOwner?) {
        // super runs first because loadAd returns at once when container is null.
        super.bindInto(viewContainer, owner)
        loadAd()
    }


    override fun loadData() {
        //加载广告数据
        loadAd()
        // If an ad already loaded, this renders it. Otherwise performHandleAd logs and returns.
        performHandleAd()
    }


    override fun renderAdUI(ad: Loader): View? {
        // A cached view is returned as is, so repeated calls never add a second view.
        renderCache.get()?.let { return it as View }

        val viewContainer = container ?: return null

        if (isLifecycleDestroyed) {
            unityLog.w("lifecycle destroyed, ignore render. $aid")
            return null
        }
        unityLog.i("ad rendering. $aid")
        dispatchStatus(wrapStatus(AdState.ATTACH))
        /// 5. 注入广告 UI 至 广告位置
        val adView = adViewHolder.adView
        // Only the caller whose compareAndSet from null succeeds adds the view. A losing caller
        // still returns the same view without adding it.
        if (adView != null && renderCache.compareAndSet(null, adView)) viewContainer.addView(
            adView
        )
        return adView
    }


    /**
     * 检查广告状况，迹象
     */
    fun performHandleAd() {
        if (status.state.isAtLeast(AdState.LOADED) == false) {
            unityLog.w("uSDK handle perform on a wrong state: ${status.state}. [$aid]")
            return
        }

        // adHandle is assigned only after showAd returns, so a LOAD_SUCCESS reported while showAd
        // is still running finds it null here. A later loadData call retries.
        val ad = adHandle
        if (ad == null) {
            unityLog.d("uSDK ad not ready. wait next handle perform. [$aid]")
            return
        }


        // 广告 view 与已渲染的不一致时 需要重新渲染
        val adView = adViewHolder.adView
        // Clearing adData lets the compareAndSet below accept this handle again, and clearing
        // renderCache lets handleLoadedAd render the new view in place of the old one.
        if (adView != null && renderCache.get() != adView) {
            unityLog.d("uSDK ad view render again. [$aid]")
            adData.compareAndSet(ad, null)
            val oldView = renderCache.get()
            // Only the thread that clears renderCache detaches the old view from its parent, so
            // the view is removed once.
            if (renderCache.compareAndSet(oldView, null)) (oldView as? View)?.let { (it.parent as? ViewGroup)?.removeView(it) }
        }

        // Only one caller claims the handle and renders it. The other branches differ only in
        // their log message.
        if (adData.compareAndSet(null, ad)) {
            //处理已加载的广告
            handleLoadedAd(ad)
        } else {
            if (status.state.isAtLeast(AdState.EXPOSED)) {
                unityLog.d("uSDK ad already set, ignore handle ad. [$aid]")
            } else {
                unityLog.d("uSDK ad already set (3). [$aid]")
            }
        }
    }

    //广告加载完成后 渲染广告视图
    override fun handleLoadedAd(ad: Loader) {
        unityLog.i("handle ad. [$aid]")
        // Something is already rendered, so this call has nothing to do.
        if (renderCache.get() != null) {
            return
        } else if (adViewHolder.adView != null) {
            //获取最终生成的广告view视图
            renderAdUI(ad)
        } else return
    }
}
