/*
 * Routes ad requests to an AdService implementation looked up through ARouter, and holds the ad
 * configuration that callers read through a LiveData. The convenience showAd overloads turn names,
 * activities or view groups into an AdItem and a container, and wrap a lambda as AdOptions. Unless
 * isWaitingConfig is set, they then check the configuration and set the item's timeout before
 * handing off to the service. When no service is found, each forwarding method logs and reports
 * failure instead of throwing.
 */
package com.vellafen.apilib.manager

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.vellafen.apilib.ad.entity.AdRenderType
import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.apilib.ad.helper.AdConfigHelper
import com.vellafen.apilib.ad.entity.AdConfig
import unnamed.AdData
import unnamed.AdItem
import unnamed.Logger
import unnamed.AdOptions
import unnamed.AdRender
import unnamed.AdResult
import unnamed.AdService
import unnamed.AdTargetContainer
import com.vellafen.apilib.entity.LiveDataResponse
import unnamed.Loader
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SdkStatus
import unnamed.AdContainerKt

/**
 * A single instance is reached through getInstance. The class also implements AdService itself, so
 * callers can use it in place of the routed service.
 */
class AdManager : SdkStatus<AdService>(), AdService {

    /**
     * 广告配置对外
     */
    val adConfigLiveData = MutableLiveData<LiveDataResponse<AdConfig>?>()

    /**
     * Reads the LiveData's current value on each access, so it stays null until a response
     * carrying a non-null t is posted.
     */
    val adConfig: AdConfig?
        get() {
            return adConfigLiveData.value?.t
        }

    fun getAdData(name:String):AdData?{
        return adConfig?.getAdData(name, 0)
    }

    override fun hasCacheAd(name: String): Boolean {
        // Answers false when no service is routed, so a missing service looks the same as having
        // no cached ad.
        return getSdk()?.hasCacheAd(name) ?: kotlin.run {
            Logger.i(TAG, "show error: 接口未实现")
            false
        }
    }

    fun isNativeAd(name: String): Boolean {
        return adConfig?.isNativeAd(name, 0) ?: false
    }

    override fun loadAd(name: String): Boolean {
        return getSdk()?.loadAd(name) ?: kotlin.run {
            Logger.i(TAG, "show error: 接口未实现")
            false
        }
    }

    override fun <T> showAd(
        adItem: AdItem,
        iAdContainer: AdTargetContainer<T>,
        adCallback: AdOptions?
    ): Loader? {
        // Without a service, the callback still gets LOAD_FAILED and null is returned, so callers
        // must handle a null Loader.
        val sdk = getSdk() ?: kotlin.run {
            Logger.i(TAG, "show error: 接口未实现")
            adCallback?.callback(AdResult(adItem, AdStatus.LOAD_FAILED, "接口未实现"))
            return null
        }
        return sdk.showAd(adItem, iAdContainer, adCallback)
    }

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance share
         * one instance.
         */
        private val sInstance by lazy {
            AdManager()
        }

        const val TAG = "AdManager"

        /**
         * 对外获取实例
         */
        @JvmStatic
        fun getInstance(): AdManager = sInstance
    }

    override fun getSdk(): AdService? {
        // The lookup runs on every call rather than being cached, and the safe cast treats any
        // non-AdService result as no service.
        return ARouter.getInstance().build("/api/sdk/ad").navigation() as? AdService
    }

    /**
     * @param isWaitingConfig 为 true 时跳过广告配置检查与超时设置
     */
    fun <T> showAd(
        adItem: AdItem,
        iAdContainer: AdTargetContainer<T>,
        isWaitingConfig: Boolean = false,
        adCallback: AdOptions? = null
    ): Loader? {
        // When waiting for the configuration, the item keeps its existing timeOut and the ad name
        // is not checked against the configuration.
        if (!isWaitingConfig) {
            val config = adConfig ?: kotlin.run {
                adCallback?.callback(AdResult(adItem, AdStatus.LOAD_FAILED, "广告配置未加载"))
                return null
            }
            val adData = config.getAdData(adItem.name, 0) ?: kotlin.run {
                adCallback?.callback(AdResult(adItem, AdStatus.LOAD_FAILED, "广告不存在"))
                return null
            }
            //获取超时时间
            adItem.timeOut = AdConfigHelper.getInstance().getTimeout(adData.type)
        }
        // The third argument is AdOptions? rather than Boolean, so this resolves to the overriding
        // showAd that calls the service.
        return showAd(adItem, iAdContainer, adCallback)
    }

    fun showAd(
        name: String,
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        block: (AdResult) -> Unit
    ): Loader? {
        // Passes false, so the activity and view group overloads always require a loaded
        // configuration.
        return showAd(name, AdContainerKt.toAdContainer(activity), lifecycleOwner, false, block)
    }

    fun showAd(
        name: String,
        viewGroup: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        block: (AdResult) -> Unit
    ): Loader? {
        return showAd(name, AdContainerKt.toAdContainer(viewGroup), lifecycleOwner, false, block)
    }

    fun <T> showAd(
        name: String,
        iAdContainer: AdTargetContainer<T>,
        lifecycleOwner: LifecycleOwner,
        isWaitingConfig: Boolean = false,
        block: (AdResult) -> Unit
    ): Loader? {
        return showAd(name, AdRenderType.NORMAL, iAdContainer, lifecycleOwner, isWaitingConfig, block)
    }

    fun <T> showAd(
        name: String,
        adRenderType: AdRenderType,
        iAdContainer: AdTargetContainer<T>,
        lifecycleOwner: LifecycleOwner,
        isWaitingConfig: Boolean = false,
        block: (AdResult) -> Unit
    ): Loader? {
        return showAd(AdItem(name, AdRender(adRenderType), lifecycleOwner), iAdContainer, isWaitingConfig, block)
    }

    fun <T> showAd(
        adItem: AdItem,
        iAdContainer: AdTargetContainer<T>,
        isWaitingConfig: Boolean = false,
        block: (AdResult) -> Unit
    ): Loader? {
        // The anonymous AdOptions forwards every result to block, which makes the call resolve to
        // the overload taking isWaitingConfig and AdOptions.
        return showAd(adItem, iAdContainer, isWaitingConfig, object : AdOptions {
            override fun callback(adResult: AdResult) {
                block.invoke(adResult)
            }
        })
    }
}
