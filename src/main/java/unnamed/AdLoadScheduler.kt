/*
 * Runs ad loads for one strategy one at a time, chaining each finished load into the next. Callers
 * queue loaders with addLoad or addFirstLoad, and startLoad, under the instance lock, takes the
 * next one only when no load is in flight and ad config exists. loadAd installs a load-end
 * callback that clears isLoading and calls startLoad again with the load's result. A true result
 * lets an empty queue fall back to a cache loader from AdCacheManager. A cached render, when
 * present, replaces creating and loading a new ADRender.
 */
package unnamed

import unnamed.Logger
import com.vellafen.apiimpllib.ad.cache.AdCacheManager
import com.vellafen.apiimpllib.ad.config.AdConfigManager
import com.vellafen.apiimpllib.ad.entity.AdRenderWrap as AdRenderHolder
import com.vellafen.apiimpllib.ad.load.AdLoadQueue
import com.vellafen.apiimpllib.ad.load.IAdLoad as AdLoader
import com.vellafen.apilib.ad.entity.AdStatus
import com.vimedia.ad.common.ADRender
import unnamed.AdStatusCallback as ResultCallback

/**
 * 链式加载的调度器
 *
 * #### 功能
 * 1. 队列的初始化
 * 2. 队列的获取和清除
 * 3. 加载的结果回调
 * 4. 加载规则
 */
class AdLoadScheduler(private val strategy: String) {

    private val queue = AdLoadQueue<AdLoader>()

    private val tag = "AdLoad:${strategy}"

    /**
     * 是否正在加载中...
     */
    @Volatile
    private var isLoading = false

    /**
     * 尝试拦截加载逻辑, 如果成功拦截, 返回值为true
     */
    private fun tryInterceptLoad(iAdLoad: AdLoader): Boolean {
        // AdCacheCallback loaders are never intercepted, so they always go on to create a real
        // render.
        return if (iAdLoad is AdCacheCallback) {
            false
        } else {
            // 尝试加载缓存广告
            val cacheRender = AdCacheManager.getInstance().getCache(iAdLoad.getAdData())
            if (cacheRender != null) {
                Logger.i(tag, "interceptLoadAd: 加载缓存广告")
                iAdLoad.setRender(cacheRender)
                iAdLoad.setAdStatus(AdStatus.LOAD_SUCCESS)
                iAdLoad.loadEnd(true)
                true
            } else {
                Logger.i(tag, "interceptLoadAd: adRender is null")
                false
            }
        }
    }

    /**
     * 加载广告
     */
    private fun loadAd(iAdLoad: AdLoader) {
        val adName = iAdLoad.name
        // Set before the cache check so that both a cached and a real load reach onLoadEnd through
        // the same callback.
        iAdLoad.setLoadEndCallback(object : ResultCallback<Boolean> {
            override fun callback(result: Boolean) {
                onLoadEnd(result)
            }
        })
        Logger.i(tag, "loadAd: name:${adName} 缓存加载[${iAdLoad is AdCacheCallback}]")
        // 尝试拦截广告加载
        if (tryInterceptLoad(iAdLoad)) {
            return
        }
        val render = ADRender.create(adName)
        val renderHolder = AdRenderHolder(render)
        iAdLoad.setRender(renderHolder)
        renderHolder.load()
    }

    /**
     * 加载广告结束
     */
    private fun onLoadEnd(isResult: Boolean) = synchronized(this) {
        Logger.i(tag, "loadEnd: isResult:$isResult")
        // Clearing the flag first lets the chained startLoad poll the next loader; the lock is
        // reentrant, so the nested synchronized in startLoad does not block.
        isLoading = false
        // 继续去寻找下一个加载
        startLoad(isResult)
    }

    private fun pollNext(): AdLoader? {
        val redo = queue.poll()
        return redo
    }

    /**
     * 优先加载
     */
    fun addFirstLoad(iAdLoad: AdLoader) {
        // Goes ahead of every queued loader; if a load is running, startLoad does nothing now and
        // this loader is taken when that load ends.
        queue.addFirst(iAdLoad)
        startLoad()
    }

    /**
     * 添加到队列中
     */
    fun addLoad(iAdLoad: AdLoader) {
        queue.add(iAdLoad)
        startLoad()
    }

    /**
     * 从调度中删除
     */
    fun remove(iAdLoad: AdLoader) {
        // Only drops a loader still waiting in the queue; one already handed to loadAd keeps
        // running.
        queue.remove(iAdLoad)
    }

    /**
     * 开启下一个加载
     * @param isAutoLoad 是否是自动加载的
     */
    fun startLoad(isAutoLoad: Boolean = false) {
        Logger.i(tag, "startLoad: isAutoLoad:${isAutoLoad} this:${this}}")
        synchronized(this) {
            var next: AdLoader? = null
            if (isLoading) {
                Logger.i(tag, "startLoad error: 正在加载中")
            } else if (AdConfigManager.instance.getAdConfig() == null) {
                Logger.i(tag, "startLoad error: 配置未加载")
            } else {
                next = pollNext()
                // Fallback only when called with true, which onLoadEnd passes after a successful
                // load; public callers default to false.
                if (next == null && isAutoLoad) {
                    // 兜底队列
                    next = AdCacheManager.getInstance().getCacheLoad(strategy)
                }
            }

            Logger.i(tag, "startLoad: name:${next?.name}")
            if (next != null) {
                // Set before loadAd so any startLoad arriving during the load, including from
                // addLoad, is rejected until onLoadEnd clears it.
                isLoading = true
                loadAd(next)
            }
        }
    }
}
