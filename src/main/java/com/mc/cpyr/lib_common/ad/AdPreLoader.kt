/*
 * Keeps a small queue of preloaded ads for each ad position. autoLoadAD starts a timer whose ticks
 * call load2 for three fixed positions. load2 starts an AdCaching load when that position's queue
 * has room and the top activity is a ViActivity. A state observer then passes each successful load
 * to onAdCached, and callers take ads out in arrival order with popOneCachedAdOrNull.
 * stopAutoLoadAd disposes the timer.
 */
package com.mc.cpyr.lib_common.ad

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.cm.log.VLog
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.ad.AdCaching
import com.tz.gg.zz.adsmodule.AdState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AppComponentHolder

/**
 * 预加载广告
 */
@Deprecated(message = "测试AdCacheLoader使用情况")
object AdPreLoader {
    const val maxCount = 5
    /**
     * Keyed by ad position; each list is a FIFO queue whose head is the oldest cached ad.
     */
    private val preparedAds = mutableMapOf<String, LinkedList<AdCaching>>() // 缓存
    /**
     * Counts loads started in load2 whose state has not yet reached ERROR or at least LOADED.
     */
    private val loadingCount = AtomicInteger(0)      // 加载中的数量
    private val availableCountData = MutableLiveData("load_msg")      // 可用的数量
    /**
     * Null means no timer is running; stopAutoLoadAd resets it so the next autoLoadAD builds a
     * fresh container.
     */
    private var compositeDisposable: CompositeDisposable? = null        // 加载RXJAVA回收器

    /**
     * Each read calls VLog.scoped("bigc") again rather than storing a logger.
     */
    val log: VLog.Logger
        get() = VLog.scoped("bigc")

    /**
     * 可用广告数量
     */
    val availableCount: LiveData<String>
        get() = availableCountData

    fun autoLoadAD() {
        // 每5秒钟加载一次
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }

        // The first tick fires immediately, then every 5 seconds; work is subscribed on the IO
        // scheduler but load2 runs on the main thread.
        compositeDisposable?.add(
            Observable.interval(0, 5, TimeUnit.SECONDS)
                .take(Long.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    load2("double_mfzs")
                    load2("load_msg")
                    load2("extra_mfzs")
                })
        )
    }

    fun stopAutoLoadAd() {
        // clear disposes every interval subscription added so far, which stops further load2
        // calls.
        compositeDisposable?.clear()
        compositeDisposable = null
    }


    /**
     * 先赋值一份然后加载
     */
    fun load2(adPosition: String) {
        // Creating the list here lets the `!!` on the next line never see null.
        if (preparedAds[adPosition] == null) {
            preparedAds[adPosition] = LinkedList<AdCaching>()
        }
        val adCacheList = preparedAds[adPosition]!!
        // With cacheCountLimit 3, a position already holding 3 ads starts no new load.
        if (adCacheList.size >= cacheCountLimit) {
            log.i("cache full!")
            return
        }

        val topActivity = AppProxy.activityStatusMonitor.topActivity

        // Without a ViActivity on top, the tick is skipped and nothing is counted as loading.
        if (topActivity == null || topActivity !is ViActivity)
            return
        val viActivity = WeakReference(topActivity).get() as? ViActivity
        if (viActivity != null) {
            val adCache = AdCaching(adPosition, AppComponentHolder.app, null)
            // loadingId is only used to tag log lines for this load.
            val loadingId = loadingCount.incrementAndGet().also { log.i("new cache pushed, -> $it") }
            adCache.loadAndCache {
                val adRender = it
                // observeForever has no lifecycle owner, so the observer removes itself on the
                // first terminal state to stop receiving updates.
                adRender.liveState.observeForever(object : Observer<AdState> {
                    override fun onChanged(adState: AdState?) {
                        if (adState == null) return
                        // Both the error and loaded paths decrement loadingCount once, balancing
                        // the increment above.
                        if (adState == AdState.ERROR) {
                            log.i("cache error. #${loadingId}")
                            adRender.liveState.removeObserver(this)
                            loadingCount.decrementAndGet()
                            return
                        } else if (adState.isAtLeast(AdState.LOADED)) {
                            log.i("cache loaded. #${loadingId}")
                            log.i("cache loaded. #${adState}")
                            adRender.liveState.removeObserver(this)
                            loadingCount.decrementAndGet()
                            onAdCached(adPosition, adCache)
                            return
                        }
                    }
                })
            }
        }
    }


    /**
     * 一个广告缓存成功
     */
    fun onAdCached(adPosition: String, adCache: AdCaching) {
        synchronized(preparedAds) {
            var list = preparedAds[adPosition] ?: LinkedList()
            if (preparedAds[adPosition] == null) {
                preparedAds[adPosition] = list
            }
            // When the queue is full the oldest entry is dropped first, so [A, B, C] plus D
            // becomes [B, C, D] and the size stays at 3.
            if (list.size < cacheCountLimit) {
                list.add(adCache)
            } else {
                list.removeFirst()
                list.add(adCache)
            }
            preparedAds.size
            preparedAds.put(adPosition, list)
        }
    }

    /**
     * 获取广告缓存
     */
    fun popOneCachedAdOrNull(position: String): AdCaching? {
        synchronized(preparedAds) {
            val cachedItems = preparedAds[position]
            // Missing and empty queues both give null; otherwise poll removes and returns the
            // oldest ad.
            if (cachedItems.isNullOrEmpty()) return null
            return try {
                preparedAds[position]?.poll()
            } catch (e: Exception) {
                null
            }
        }
    }


    fun preloadOne(adPosition: String) {
        val loadCount = loadingCount.get()
        // Only logs when no load is in flight; it starts no load itself.
        if (loadCount == 0 && loadCount < cacheCountLimit) {
            log.i("will preload one ad")
        }
    }

    /**
     * Per-position cap, checked before loading in load2 and again when storing in onAdCached.
     */
    const val cacheCountLimit = 3

}
