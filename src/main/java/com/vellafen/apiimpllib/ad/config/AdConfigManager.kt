/*
 * Turns the ad SDK's configuration into the app's AdConfig, publishes it through AdManager's
 * adConfigLiveData, and starts ad loading once. Creating the manager registers the shared
 * AdParamCallback with ADManager. loadAdConfig reads and parses the config on the IO dispatcher,
 * publishes either a success or a failed response, then calls startLoad. startLoad acts only when
 * the published value is a success and loading has not started yet. After a 5000 ms delay it
 * either re-adds cached loaders or starts a fresh load. getAdConfig reads the same live data.
 */
package com.vellafen.apiimpllib.ad.config

import com.vellafen.apiimpllib.ad.cache.AdCacheManager
import com.vellafen.apiimpllib.ad.load.AdLoadManager
import com.vellafen.apiimpllib.helper.launch
import com.vellafen.apilib.ad.entity.AdConfig
import unnamed.AdData
import com.vellafen.apilib.entity.LiveDataResponse
import com.vellafen.apilib.manager.AdManager
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.api.CoreManager
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.ScopeOwner as AdConfigProvider
import unnamed.Logger
import java.util.concurrent.atomic.AtomicBoolean

class AdConfigManager : AdConfigProvider {

    /**
     * Set once the first successful load has been scheduled and never cleared, so every later
     * startLoad call returns early.
     */
    private val loadStarted = AtomicBoolean(false)

    init {
        ADManager.getInstance().setADParamCallback(AdParamCallback.instance)
    }

    /**
     * The thrown NullPointerExceptions are caught in loadAdConfig and become a failed response.
     * Positions missing a name, type or strategy are skipped, so three positions with one lacking
     * a strategy give two entries, and the list can end up empty.
     */
    private fun parseAdConfig(adConfig: ADConfig?): AdConfig {
        if (adConfig == null) {
            throw NullPointerException("adConfig is null")
        }
        val adPositionList = adConfig.positionList
        if (adPositionList == null || adPositionList.isEmpty()) {
            throw NullPointerException("adConfig.adPositionList is empty")
        }
        val tempList = mutableListOf<AdData>()
        for (position in adPositionList) {
            if (position == null) continue
            val name = position.name ?: continue
            val type = position.type ?: continue
            val strategy = position.strategy ?: continue
            tempList.add(AdData(name, type, strategy))
        }
        for (adData in tempList) {
            Logger.i(TAG, "parseAdConfig: adData:$adData")
        }
        return AdConfig(tempList)
    }

    /**
     * Returns null both before any load has finished and after a failed one.
     */
    fun getAdConfig(): AdConfig? {
        val responseLiveData = AdManager.getInstance().adConfigLiveData
        val value = responseLiveData.value
        if (value != null && value.isSuccess) {
            return value.t
        }
        return null
    }

    fun loadAdConfig() {
        Logger.i(TAG, "loadAdConfig: ")
        this.launch {
            val response = withContext(Dispatchers.IO) {
                try {
                    val adConfig = CoreManager.getInstance().adConfig
                    LiveDataResponse.success(parseAdConfig(adConfig))
                } catch (e: Exception) {
                    e.printStackTrace()
                    LiveDataResponse.failed(message = e.message)
                }
            }
            AdManager.getInstance().adConfigLiveData.value = response
            // Also runs after a failure. startLoad then returns without setting the flag, so a
            // later successful loadAdConfig can still start loading.
            startLoad()
        }
    }

    fun startLoad() {
        if (loadStarted.get()) {
            return
        }
        val responseLiveData = AdManager.getInstance().adConfigLiveData
        val value = responseLiveData.value
        if (value != null && value.isSuccess) {
            loadStarted.set(true)
            this.launch {
                delay(5000)

                val allCache = AdCacheManager.getInstance().createAllCacheAdLoad()
                // A null or empty cache falls back to a full fresh load. Otherwise, only the
                // cached loaders are queued.
                if (allCache.isNullOrEmpty()) {
                    AdLoadManager.instance.startLoad()
                } else {
                    for (adLoader in allCache) {
                        AdLoadManager.instance.addLoad(adLoader)
                    }
                }
            }
        }
    }

    companion object {

        val instance: AdConfigManager by lazy {
            AdConfigManager()
        }

        const val TAG = "AdConfigManager"
    }

}
