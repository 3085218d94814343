/*
 * Queues ad load requests and hands each one to a scheduler chosen by its strategy string. Callers
 * enqueue at the tail or the head, and every enqueue marks the request LOADING and triggers
 * startLoad. startLoad drains the queue under a lock once the ad config exists. preLoad fills each
 * request with its ad data, and a request with no matching data is marked LOAD_FAILED.
 */
package com.vellafen.apiimpllib.ad.load

import com.vellafen.apilib.ad.entity.AdConfig
import com.vellafen.apilib.ad.entity.AdStatus
import unnamed.Logger
import unnamed.AdLoadScheduler as AdLoad
import com.vellafen.apiimpllib.ad.config.AdConfigManager

class AdLoadManager {

    companion object {
        const val TAG = "AdLoadManager"

        /**
         * SYNCHRONIZED mode creates one instance even when several threads touch it first.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdLoadManager()
        }

        val instance: AdLoadManager by lazyInstance
    }

    /**
     * 策略表
     */
    private val mLoadMap = mutableMapOf<String, AdLoad>()

    /**
     * Caches one scheduler per distinct strategy. An empty strategy returns null, so that request
     * is dropped without a status change.
     */
    private fun getAdLoad(iAdLoad: IAdLoad): AdLoad? {
        synchronized(mLoadMap) {
            val strategy = iAdLoad.getAdData().strategy
            if (strategy.isEmpty()) {
                //没有值
                return null
            }
            var adLoad = mLoadMap[strategy]
            if (adLoad == null) {
                adLoad = AdLoad(strategy)
                mLoadMap[strategy] = adLoad
            }
            return adLoad
        }
    }

    private fun loadAd(iAdLoad: IAdLoad) {
        getAdLoad(iAdLoad)?.addLoad(iAdLoad)
    }

    private fun preLoad(adConfig: AdConfig, iAdLoad: IAdLoad): Boolean {
        val adData = adConfig.getAdData(iAdLoad.name, 0)
        return if (adData == null) {
            Logger.i(TAG, "preLoad: 广告不存在")
            false
        } else {
            iAdLoad.setAdData(adData)
            true
        }
    }

    /**
     * 需要加载的广告列表
     */
    private val mAdLoadQueue = AdLoadQueue<IAdLoad>()

    @Volatile
    private var mLoading = false

    //添加到头部
    fun addFirstLoad(iAdLoad: IAdLoad) {
        iAdLoad.setAdStatus(AdStatus.LOADING)
        mAdLoadQueue.addFirst(iAdLoad)
        startLoad()
    }

    fun addLoad(iAdLoad: IAdLoad) {
        iAdLoad.setAdStatus(AdStatus.LOADING)
        mAdLoadQueue.add(iAdLoad)
        startLoad()
    }

    fun remove(iAdLoad: IAdLoad) {
        mAdLoadQueue.remove(iAdLoad)
        getAdLoad(iAdLoad)?.remove(iAdLoad)
    }

    fun startLoad() {
        Logger.i(TAG, "startLoad")
        // With no config yet, queued requests stay LOADING until a later call finds one.
        val adConfig = AdConfigManager.instance.getAdConfig() ?: run {
            Logger.i(TAG, "startLoad error: 广告配置未加载")
            return
        }
        synchronized(this) {
            // The monitor is reentrant, so a nested call on the same thread returns here at once.
            // The running loop then polls the item it added.
            if (mLoading) {
                Logger.i(TAG, "startLoad: 正在加载中")
                return
            }
            mLoading = true
            while (true) {
                val item = mAdLoadQueue.poll() ?: break
                if (preLoad(adConfig, item)) {
                    loadAd(item)
                } else {
                    item.setAdStatus(AdStatus.LOAD_FAILED)
                }
            }
            mLoading = false
        }
    }

}
