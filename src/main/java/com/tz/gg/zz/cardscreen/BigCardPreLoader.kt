/*
 * Keeps a small process-wide pool of ready ads. load2 starts an AdCaching load and counts it in
 * loadingCount while it is in flight. Once the render state reaches LOADED, the ad moves into
 * preparedAd; on ERROR the slot is simply released. preparedAd is guarded by its own monitor, and
 * each change to it is published through availableCount so observers know when to call
 * popOneCachedAdOrNull.
 */
package com.tz.gg.zz.cardscreen

import android.os.Looper
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dn.vi.app.cm.log.VLog
import com.tz.gg.appproxy.ad.AdCaching
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.nfs.R
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AppComponentHolder

object BigCardPreLoader {
    /**
     * Limits loads in flight only; ads already waiting in preparedAd are not counted.
     */
    const val cacheCountLimit = 3

    private val preparedAd = LinkedList<AdCaching>()

    private val loadingCount = AtomicInteger()

    private val _availableCount = MutableLiveData(0)
    val availableCount : LiveData<Int> = _availableCount

    val log: VLog.Logger get() = VLog.scoped("bigc")

    private fun notifyNewAdAvailable() {
        val s = synchronized(preparedAd) {
            preparedAd.size
        }
        // setValue only works on the main thread, so other threads must use postValue, which
        // delivers later.
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            _availableCount.value = s
        } else {
            _availableCount.postValue(s)
        }
    }

    private fun onAdCached(ac: AdCaching) {
        synchronized(preparedAd) {
            preparedAd.add(ac)
        }
        notifyNewAdAvailable()
    }

    fun load2(adPosition: String) {
        // A finished load, whether it succeeded or failed, frees its slot. For example, three
        // pending loads block a fourth until one of them settles.
        if (loadingCount.get() >= cacheCountLimit) {
            log.i("cache full!")
            return
        }
        val ac = AdCaching(
            adPosition,
            ContextThemeWrapper(AppComponentHolder.app, R.style.AppTheme_NF_LockScreen),
            null)
        val rc = loadingCount.incrementAndGet()
        log.i("new cache pushed, -> $rc")
        ac.loadAndCache { render ->
            render.liveState.observeForever(object : Observer<AdState?> {
                override fun onChanged(it: AdState?) {
                    when {
                        // A null state is ignored and the observer stays registered.
                        it == null -> return
                        it == AdState.ERROR -> {
                            log.i("cache error. #$rc")
                            render.liveState.removeObserver(this)


                            loadingCount.decrementAndGet()
                        }
                        // Any state at or past LOADED counts as success.
                        it.isAtLeast(AdState.LOADED) -> {
                            log.i("cache loaded. #$rc")
                            render.liveState.removeObserver(this)


                            loadingCount.decrementAndGet()

                            onAdCached(ac)
                        }
                    }
                }
            })
        }
    }

    fun popOneCachedAdOrNull() : AdCaching? {
        val ac = synchronized(preparedAd) {
            try {
                // Takes the oldest ad first and yields null when the pool is empty.
                preparedAd.poll()
            }catch (e : Exception) {
                null
            }
        }
        if (ac != null) {
            notifyNewAdAvailable()
        }
        return ac
    }

    fun preloadOne(adPosition: String) {
        val c = loadingCount.get()
        // Preloads only when nothing is loading. With one load pending, this call does nothing.
        if (c == 0 && c < cacheCountLimit) {
            log.i("will preload one ad")
            load2(adPosition)
        }
    }
}
