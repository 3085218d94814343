/*
 * Base ad loader that keeps the ad's data, an optional render holder and a one-shot load-end
 * callback, and decides when that callback may fire. loadEndCallback delivers the pending result
 * at most once: unforced calls wait for isLoadEnd and, for a success, also for isShow, while close
 * forces a false result. Once isClose is set, the setters ignore new input, and setLoadEndCallback
 * answers false at once. Subclasses supply startRender.
 */
package unnamed

import com.vellafen.apiimpllib.ad.entity.AdCallbackWrap
import com.vellafen.apiimpllib.ad.entity.AdRenderWrap as AdRenderHolder
import com.vellafen.apiimpllib.ad.load.IAdLoad as AdContract
import com.vellafen.apiimpllib.ad.load.AdLoadManager
import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.apilib.manager.AdManager
import unnamed.AdStatusCallback as ResultCallback
import unnamed.Logger

abstract class AbstractAdLoad : AdCallbackWrap(), AdContract {
    @JvmField
    var mAdData: AdData? = null
    var mLoadEndCallback: ResultCallback<Boolean>? = null
    var mRender: AdRenderHolder? = null

    override fun getAdData(): AdData {
        // Throws if setAdData has not been called first.
        return mAdData!!
    }

    override fun setAdData(adData: AdData) {
        mAdData = adData
    }

    /**
     * 资源加载状态
     *
     * @param isForce 是否强制执行
     */
    fun loadEndCallback(result: Boolean, isForce: Boolean = false) {
        if (mLoadEndCallback == null) {
            return
        }
        Logger.i(
            TAG, "loadEndCallback: status[" + lastAdStatus +
                    "] result[" + result + "] isForce:[" + isForce + "]"
        )
        // Unforced delivery needs the load to have ended; a true result also waits for isShow, so
        // loadEndCallback(true) before showing returns and keeps the callback for a later call,
        // while false passes as soon as the load has ended.
        if (!isForce) {
            if (!isLoadEnd) {
                return
            }
            if (result && !isShow) {
                return
            }
        }
        if (mLoadEndCallback != null) {
            mLoadEndCallback!!.callback(result)
        }
        // Cleared after delivery so the callback runs only once.
        mLoadEndCallback = null
    }


    override fun close() {
        super.close()
        // Forced false after super.close; a callback already delivered is null here, so nothing
        // fires twice.
        loadEndCallback(false, true)
        mRender?.removeCallback()
        mRender = null
        AdLoadManager.instance.remove(this)
    }

    /**
     * 是否可以显示
     * @return Boolean
     */
    abstract fun startRender(): Boolean

    /**
     * 是模板广告
     *
     * @return Boolean
     */
    fun isNativeAd(): Boolean {
        // Treated as not native when adConfig is null.
        return AdManager.getInstance().adConfig?.isNativeAd(name, 0) ?: false
    }

    override fun loadEnd(result: Boolean) {
        super.loadEnd(result)
        if (isNativeAd()) {
            // Native ads push the render to SHOW_SUCCESS once loading ends.
            mRender?.forceStatus(AdStatus.SHOW_SUCCESS)
        }
    }

    override fun setAdStatus(adStatus: AdStatus) {
        if (isClose) {
            return
        }
        // Statuses arriving after close are dropped.
        post(adStatus)
    }

    override fun setLoadEndCallback(callback: ResultCallback<Boolean>) {
        if (isClose) {
            // A closed loader answers false immediately and does not keep the callback.
            callback.callback(false)
            return
        }
        mLoadEndCallback = callback
    }

    override fun setRender(render: AdRenderHolder) {
        if (isClose) {
            return
        }
        mRender = render
        // Registers this loader with the render; close undoes it through removeCallback.
        render.setCallback(this)
    }

    companion object {
        const val TAG = "AbstractAdLoad"
    }
}
