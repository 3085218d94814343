/*
 * Drives one ad item from load to render, tied to a lifecycle. load wraps the target container,
 * tags it with this loader's string form and keeps it softly, then either registers as a lifecycle
 * observer or calls onCreate directly. onCreate starts a timeout coroutine and queues the loader
 * with AdLoadManager, but only while lastAdStatus is NORMAL. Status reports arrive through
 * callback, which forwards them to the global and per-item callbacks, stops the timer on terminal
 * statuses and starts rendering after LOAD_SUCCESS; rendering is retried on ON_RESUME. close, also
 * run on ON_DESTROY or timeout, cancels the timer, unregisters and drops the container.
 */
package com.vellafen.apiimpllib.ad.load

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.vellafen.apiimpllib.helper.launch
import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.apilib.ad.helper.AdConfigHelper
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import unnamed.AdOptions as AdCallback
import unnamed.AdContainerWrapper as AdContainer
import unnamed.AdData
import unnamed.Loader as AdHandle
import unnamed.AdItem
import unnamed.AbstractAdLoad as AdLoaderBase
import unnamed.AdResult
import unnamed.AdStatusListener
import unnamed.AdTargetContainer as IAdContainer
import unnamed.Logger

class SessionAdLoad(private val adItem: AdItem, private val adCallback: AdCallback? = null) : AdLoaderBase(),
    AdHandle, LifecycleObserver,AdStatusListener {

    private val TAG = "SessionAdLoad:${adItem.name}"
    private var mTimeoutJob: Job? = null
    /**
     * A soft reference keeps the loader from holding the container alive; if it has been cleared,
     * startRender reports SHOW_FAILED.
     */
    private var mAdContainerReference: SoftReference<AdContainer<*>>? = null
    /**
     * Set once a show succeeds, so a later LOAD_SUCCESS or ON_RESUME does not show again; each
     * load resets it.
     */
    private val isRender = AtomicBoolean(false)
    /**
     * Only these four statuses stop the timeout; LOAD_SUCCESS leaves it running until the ad shows
     * or fails.
     */
    private fun cancelTimer(status: AdStatus){
        if (status == AdStatus.LOAD_FAILED || status == AdStatus.SHOW_SUCCESS || status == AdStatus.SHOW_FAILED || status == AdStatus.CLOSE){
            Logger.i(TAG,"cancelTimer: adStatus:$status")
            cancelTimer()
        }
    }
    private fun startTimer() {
        Logger.i(TAG, "startTime: timeOut:${adItem.timeOut}")
        mTimeoutJob?.cancel()
        // A zero or negative timeOut disables the timeout; any previous job was already cancelled
        // above.
        if (adItem.timeOut <= 0) {
            return
        }
        // If the delay elapses first, only the per-item callback receives LOAD_FAILED, and then
        // close tears the loader down.
        mTimeoutJob = launch {
            delay(adItem.timeOut)
            Logger.i(TAG, "startTime: 加载超时")
            adCallback?.callback(AdResult(adItem,AdStatus.LOAD_FAILED,"加载超时"))
            close()
        }
    }

    private fun cancelTimer() {
        if (mTimeoutJob == null) {
            return
        }
        Logger.i(TAG, "cancelTimer")
        mTimeoutJob?.cancel()
        mTimeoutJob = null
    }

    override val name: String
        get() = adItem.name
    override val priority: Int
        get() = adItem.priority

    override fun <T> load(container: IAdContainer<T>): Boolean {
        Logger.i(TAG, "load: adItem:$adItem")
        val adContainerWrapper = AdContainer(container)
        // The tag lets startRender confirm that the container still belongs to this loader and not
        // to a later one that reused it.
        adContainerWrapper.setTag(this.toString())
        mAdContainerReference = SoftReference(adContainerWrapper)
        val lifecycle = lifecycleOwner?.lifecycle
        isRender.set(false)
        if (lifecycle != null) {
            // Removing first keeps a repeated load from registering twice; adding to a lifecycle
            // that is already past CREATED replays ON_CREATE.
            lifecycle.removeObserver(this)
            lifecycle.addObserver(this)
        } else {
            onCreate()
        }
        return true
    }


    /**
     * The ad item's owner wins; the container's owner is the fallback, which becomes null once
     * close clears the reference.
     */
    private val lifecycleOwner : LifecycleOwner? get() {
        var owner = adItem.lifecycleOwner
        if (owner == null) {
            owner = mAdContainerReference?.get()?.lifecycleOwner
        }
        return  owner
    }

    override fun callback(adStatus: AdStatus, desc: String) {
        val adOptions = AdConfigHelper.getInstance().adCallback
        if (adOptions != null) {
            adOptions.callback(AdResult(adItem, adStatus, desc))
        }
        adCallback?.callback(AdResult(adItem, adStatus, desc))
        cancelTimer(adStatus)
        when (adStatus) {
            AdStatus.LOAD_SUCCESS -> {
                startRender()
            }
            AdStatus.SHOW_SUCCESS -> {
                loadEndCallback(true)
            }
            AdStatus.SHOW_FAILED->{
                loadEndCallback(false)
            }
            else -> {}
        }
    }

    override fun close() {
        super.close()
        Logger.i(TAG, "close:")
        cancelTimer()
        lifecycleOwner?.lifecycle?.removeObserver(this)
        mRender?.close()
        mAdContainerReference = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        close()
    }
    override fun loadEnd(result: Boolean) {
        super.loadEnd(result)
        loadEndCallback(result,isNativeAd())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Loading starts only from NORMAL, so re-adding the observer after progress does not
        // restart it.
        if(lastAdStatus == AdStatus.NORMAL){
            startTimer()
            AdLoadManager.instance.addFirstLoad(this)
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        startRender()
    }

    override fun startRender(): Boolean {
        Logger.i(TAG,"startRender: isClose[$isClose] " +
                "isLoadFinish[$isLoadFinish] " +
                "isRender[${isRender.get()}]")
        if (isClose) {
            mRender?.close()
            return false
        }
        if (!isLoadFinish) {
            return false
        }
        if (isRender.get()) {
            return false
        }
        val lifecycle = lifecycleOwner?.lifecycle
        // When there is no lifecycle owner, the state check is skipped and rendering proceeds.
        if (lifecycle != null && lifecycle.currentState != Lifecycle.State.RESUMED) {
            Logger.e(TAG, "startRender error,当前不处于RESUMED状态[${lifecycle.currentState}]")
            return false
        }

        val adContainer = mAdContainerReference?.get()
        var desc: String = ""
        // Example: if another loader's load re-tagged the same container, isTag fails and
        // SHOW_FAILED is reported with this desc.
        val result = if (adContainer == null || !adContainer.isTag(this.toString())) {
            desc = "adContainer tag is different, adContainer[${adContainer}]"
            false
        } else {
            val render  = mRender
            if (render == null) {
                desc = "render is null"
                false
            } else {
                render.warpAdItem(adItem)
                // An exception from show becomes a false result with its message as desc, instead
                // of propagating.
                try {
                    render.show(adItem, adContainer)
                }catch (e:Throwable){
                    e.printStackTrace()
                    desc = e.message?:""
                    false
                }
            }
        }
        Logger.i(TAG, "render: 渲染结果[${result}] errorDesc[${desc}]")
        if (!result) {
            callback(AdStatus.SHOW_FAILED, desc)
        }else{
            isRender.set(true)
        }
        return result
    }

    override fun getAdData(): AdData {
        try {
            return super.getAdData()
        }catch (e:Throwable){
            e.printStackTrace()
            return  AdData(adItem.name,"","")
        }
    }
}
