/*
 * Decides which ad placements should be pre-cached and holds their rendered results in an
 * AdLruCache keyed by each AdData's strategy. createAllCacheAdLoad gathers AdData from the
 * configured name, type and strategy lists and wraps every uncached one in an AdCacheCallback.
 * getCacheLoad does the same for one strategy, after the global cache switch and the
 * existing-cache checks in needCache. put stores a rendered ad, and getCache takes it back through
 * the cache's poll.
 */
package com.vellafen.apiimpllib.ad.cache

import com.vellafen.apiimpllib.ad.config.AdConfigManager
import com.vellafen.apiimpllib.ad.entity.AdRenderWrap
import com.vellafen.apiimpllib.ad.load.IAdLoad
import com.vellafen.apilib.ad.entity.AdConfig
import unnamed.AdData
import com.vellafen.apilib.ad.helper.AdConfigHelper
import unnamed.AdCacheCallback
import unnamed.Logger

class AdCacheManager {

    companion object {

        const val TAG = "AdCacheManager"

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls to getInstance still
         * build one instance.
         */
        private val instanceLazy = lazy { AdCacheManager() }

        @JvmStatic
        fun getInstance(): AdCacheManager {
            return getLazyInstance()
        }

        private fun getLazyInstance(): AdCacheManager {
            return instanceLazy.value
        }
    }

    /**
     * Every read and write goes through adData.strategy, so two AdData sharing a strategy share
     * one slot.
     */
    private val mAdLruCache = AdLruCache(6)

    private fun getAllCacheList(adConfig: AdConfig): List<IAdLoad>? {
        // The set drops entries equal to one already added and keeps the name, type, strategy
        // order.
        val set = LinkedHashSet<AdData>()
        // 0 falls into the else branch, which selects the name list.
        val cacheDatas = getAllCacheList(adConfig, 0)
        if (cacheDatas != null) {
            set.addAll(cacheDatas)
        }
        val cacheDatas2 = getAllCacheList(adConfig, 1)
        if (cacheDatas2 != null) {
            set.addAll(cacheDatas2)
        }
        val cacheDatas3 = getAllCacheList(adConfig, 2)
        if (cacheDatas3 != null) {
            set.addAll(cacheDatas3)
        }

        // Null means the config produced nothing, but if every entry is already cached the result
        // is an empty list, not null.
        return if (set.isNotEmpty()) {
            val list = ArrayList<IAdLoad>()
            for (item in set) {
                if (!isCache(item)) {
                    val cacheCallback = AdCacheCallback(item)
                    list.add(cacheCallback)
                }
            }
            list
        } else {
            null
        }
    }

    // from: 1 = cache type list, 2 = cache strategy list, otherwise cache name list
    private fun getAllCacheList(adConfig: AdConfig, from: Int): List<AdData>? {
        val list = when (from) {
            1 -> {
                AdConfigHelper.getInstance().cacheTypeList
            }
            2 -> {
                AdConfigHelper.getInstance().cacheStrategyList
            }
            else -> {
                AdConfigHelper.getInstance().cacheNameList
            }
        }
        // An empty config list gives null rather than an empty list, which the caller's null
        // checks skip.
        return if (list.isNotEmpty()) {
            val result = ArrayList<AdData>()
            for (item in list) {
                // The same code is passed on, so the lookup matches the kind of key being read,
                // and unresolved keys are dropped.
                val data = adConfig.getAdData(item, from)
                if (data != null) {
                    result.add(data)
                }
            }

            result
        } else {
            null
        }
    }

    /**
     * Returns true only if caching is switched on, this strategy is not yet cached, and its name,
     * type or strategy appears in the matching config list; a type match alone is enough.
     */
    private fun needCache(adData: AdData): Boolean {
        val isCache = AdConfigHelper.getInstance().isCache
        if (!isCache) {
            Logger.i(TAG, "needCache error: isCache is false, strategy:${adData.strategy}")
            return false
        }
        val isCache2 = isCache(adData)
        if (isCache2) {
            Logger.i(TAG, "needCache error: cache is exists, strategy:${adData.strategy}")
            return false
        }

        return AdConfigHelper.getInstance().cacheNameList.contains(adData.name)
                || AdConfigHelper.getInstance().cacheTypeList.contains(adData.type)
                || AdConfigHelper.getInstance().cacheStrategyList.contains(adData.strategy)
    }

    fun getCacheLoad(strategy: String): IAdLoad? {
        val adConfig = AdConfigManager.instance.getAdConfig()
        if (adConfig == null) {
            Logger.i(TAG, "getCacheLoad error: adConfig is null")
            return null
        }

        // 2 makes the lookup by strategy, the same code getAllCacheList uses for the strategy
        // list.
        val adData = adConfig.getAdData(strategy, 2)
        if (adData == null) {
            Logger.i(TAG, "getCacheLoad error: adData is null, strategy:$strategy")
            return null
        }

        val needCache = needCache(adData)
        return if (needCache) {
            AdCacheCallback(adData)
        } else {
            Logger.i(TAG, "getCacheLoad error: needCache is false, strategy:$strategy")
            null
        }
    }

    fun isCache(adData: AdData): Boolean {
        return mAdLruCache.isExists(adData.strategy)
    }

    fun put(adData: AdData, render: AdRenderWrap) {
        mAdLruCache.add(adData.strategy, render)
    }

    fun getCache(adData: AdData): AdRenderWrap? {
        return mAdLruCache.poll(adData.strategy)
    }

    /**
     * 根据配置创建预缓存广告集合
     */
    fun createAllCacheAdLoad(): List<IAdLoad>? {
        // The global switch is checked before the config, so with caching off nothing is read.
        val isCache = AdConfigHelper.getInstance().isCache
        if (!isCache) {
            Logger.i(TAG, "createCacheAdLoad error: isCache == false")
            return null
        }

        val adConfig = AdConfigManager.instance.getAdConfig()
        if (adConfig == null) {
            Logger.i(TAG, "createCacheAdLoad error: adConfig == null")
            return null
        }

        return getAllCacheList(adConfig)
    }
}
