/*
 * Base for one ad of type AD: a subclass loads it in loadData, stores it in adData, then renders
 * it through handleLoadedAd and renderAdUI. bindInto keeps weak references to a container and a
 * lifecycle owner, and hands over an ad that is already loaded straight away. Status changes go
 * through dispatchStatus, which publishes them on the LiveData and then runs onStatusChanged to
 * stamp timings in adMeta and report analytics. The shown event is reported once per instance, and
 * liveState and state are read-only views of the same status stream.
 */
package com.tz.gg.zz.adsmodule

import android.content.Context
import android.view.View
import androidx.arch.core.util.Function
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tz.gg.pipe.AdContainer
import com.tz.gg.pipe.AdMeta
import com.tz.gg.zz.adsmodule.AdState.*
import unnamed.AdLogHolder
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

abstract class AdRender<AD>(val context: Context, open val adMeta: AdMeta) {

    val adCount: Int = 1

    /**
     * Held weakly so this render does not keep a view or screen alive; container and
     * lifecycleOwner return null once the referent is collected.
     */
    protected var containerRef: WeakReference<AdContainer>? = null
    protected var lifecycleRef: WeakReference<LifecycleOwner>? = null
    val adData = AtomicReference<AD>()
    /**
     * Starts at INITIALIZED, so status has a value before any dispatch.
     */
    protected val statusFetch = MutableLiveData<AdStatus>(wrapStatus(INITIALIZED))
    protected val exposedAnalysed = AtomicBoolean(false)
    protected val renderCache = AtomicReference<Any>()

    abstract fun loadData()

    /**
     * Assigning a LiveData value must happen on the main thread, and observers are notified before
     * the timing and analytics in onStatusChanged run.
     */
    protected open fun dispatchStatus(status: AdStatus) {
        statusFetch.value = status
        onStatusChanged(status)
    }

    open fun analyseAdStatus(status: AdStatus) {
        AdLogHolder.analyse.analyseAdStatus(adMeta, status)
    }


    open fun bindInto(container: AdContainer?, owner: LifecycleOwner?){
        if (container != null) {
            containerRef = WeakReference(container)
        }
        if (owner != null) {
            lifecycleRef = WeakReference(owner)
        }
        // An ad that finished loading before binding is handed over right away
        adData.get()?.let { handleLoadedAd(it) }
    }

    /**
    处理数据
     */
    abstract fun handleLoadedAd(ad: AD)

    /**
     * Place code plus the hash of the loaded ad, for example "p1:null" before any ad is stored.
     */
    open val aid: String
        get() = adMeta.placeCode + ':' + adData.get()?.hashCode()


    open val container: AdContainer?
        get() = containerRef?.get()

    open val lifecycleOwner: LifecycleOwner?
        get() = lifecycleRef?.get()

    open val liveStatus: LiveData<AdStatus>
        get() = statusFetch


    /**
     * Built once, so every caller shares one mapped LiveData over the overridable liveStatus.
     */
    private val liveStateDelegate: Lazy<LiveData<AdState>> = lazy {
        Transformations.map(liveStatus, Function { it.state })
    }

    open val liveState: LiveData<AdState>
        get() = liveStateDelegate.value

    val state: AdState
        get() = status.state

    /**
     * Throws if an overridden liveStatus holds no value.
     */
    val status: AdStatus get() = liveStatus.value!!

    protected fun updateTimes(state: AdState) {
        when (state) {
            PREPARE -> adMeta.timeUsage.startAt = System.currentTimeMillis()
            LOADED -> adMeta.timeUsage.loadedAt = System.currentTimeMillis()
            EXPOSED -> adMeta.timeUsage.exposedAt = System.currentTimeMillis()
            else -> {

            }
        }
    }

    /**
     * False when no owner is bound or the owner has been collected.
     */
    open val isLifecycleDestroyed: Boolean
        get() = lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.DESTROYED

    protected fun wrapStatus(state: AdState): AdStatus {
        return AdStatus(this, state)
    }

    open fun onStatusChanged(status: AdStatus) {
        updateTimes(status.state)
        analyseAdStatus(status)
        // Reports shown only on the first status at or beyond EXPOSED; compareAndSet keeps
        // repeated or concurrent calls from counting it twice.
        if (status.state.isAtLeast(EXPOSED))
            if (exposedAnalysed.compareAndSet(false, true)) {
                AdLogHolder.analyse.onAdShown(adMeta)

            }
    }

    protected abstract fun renderAdUI(ad: AD): View?

}
