/*
 * Turns the ad SDK's ADRender.StatusListener events into AdStatus values delivered to the
 * subclass's callback. Each SDK event is logged with the time elapsed since this object was
 * created, and most events then go through post. post records the status and runs callback on
 * Dispatchers.Main in a coroutine. The load result is also forwarded to loadEnd on Main. isClose,
 * isLoadFinish and isShow read only the last posted status, not a history.
 */
package com.vellafen.apiimpllib.ad.entity

import com.vellafen.apiimpllib.helper.launch
import com.vellafen.apilib.ad.entity.AdStatus
import com.vimedia.ad.common.ADError
import com.vimedia.ad.common.ADRender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Logger
import unnamed.ScopeOwner

abstract class AdCallbackWrap :
    ADRender.StatusListener, ScopeOwner {

    companion object {
        const val TAG = "AdCallbackWrap"
    }

    /**
     * Taken at construction, so each log line shows elapsed time since then; an onShow 1500 ms
     * later logs [1500ms].
     */
    private val mLoadTime = System.currentTimeMillis()
    @Volatile
    var isLoadEnd = false
        private set

    fun isAtLeast(adStatus: AdStatus) = mLastAdStatus.isAtLeast(adStatus)

    val isClose get() = isAtLeast(AdStatus.CLOSE)

    val isLoadFinish get() = isAtLeast(AdStatus.LOAD_SUCCESS)

    val isShow get() = isAtLeast(AdStatus.SHOW_SUCCESS)

    private var mLastAdStatus = AdStatus.NORMAL
        private set

    val lastAdStatus: AdStatus get() = mLastAdStatus

    abstract fun callback(adStatus: AdStatus, desc: String = "")

    /**
     * Marks CLOSE without invoking callback, so a later onClose matches the last status and post
     * drops it as a duplicate.
     */
    open fun close() {
        mLastAdStatus = AdStatus.CLOSE
    }

    private fun postLoadEnd(result: Boolean) {
        launch {
            withContext(Dispatchers.Main) {
                loadEnd(result)
            }
        }
    }

    open fun loadEnd(result: Boolean) {
        isLoadEnd = true
    }

    fun post(adStatus: AdStatus, desc: String = "") {
        // Only an immediate repeat is dropped, and CLICK never is, so every click is delivered;
        // LOAD_SUCCESS twice fires once, but LOAD_SUCCESS, SHOW_SUCCESS, LOAD_SUCCESS fires three
        // times.
        if (adStatus != AdStatus.CLICK && mLastAdStatus == adStatus) {
            Logger.i(
                TAG,
                "post error: 状态重复, adStatus:$adStatus"
            )
            return
        }
        // Updated before the coroutine runs, so status queries see the new value before callback
        // has been delivered.
        mLastAdStatus = adStatus
        launch {
            withContext(Dispatchers.Main) {
                callback(adStatus, desc)
            }
        }
    }

    override fun onClicked() {
        Logger.i(
            TAG,
            "onClicked: 点击[${System.currentTimeMillis() - mLoadTime}ms]"
        )
        post(AdStatus.CLICK)
    }

    override fun onClose() {
        Logger.i(
            TAG,
            "onClose: 关闭[${System.currentTimeMillis() - mLoadTime}ms]"
        )
        post(AdStatus.CLOSE)
    }

    override fun onLoadEnd(result: Boolean) {
        Logger.i(
            TAG,
            "onLoadEnd: 加载结束[${result}][${System.currentTimeMillis() - mLoadTime}ms]"
        )
        // On failure LOAD_FAILED is posted, and loadEnd is still reached for either result.
        if (!result) post(AdStatus.LOAD_FAILED)
        postLoadEnd(result)
    }

    /**
     * Only logs; no status is posted, so callback is not told of load errors here.
     */
    override fun onLoadError(adError: ADError?) {
        Logger.i(
            TAG,
            "onLoadError: 加载错误[${System.currentTimeMillis() - mLoadTime}ms], adError:${adError?.printStackTrace()}"
        )
    }

    override fun onLoaded() {
        Logger.i(
            TAG,
            "onLoaded: 加载成功[${System.currentTimeMillis() - mLoadTime}ms]"
        )
        post(AdStatus.LOAD_SUCCESS)
    }

    override fun onLoading() {
        Logger.i(
            TAG,
            "onLoading: 加载中[${System.currentTimeMillis() - mLoadTime}ms]"
        )
    }

    override fun onOpenError(adError: ADError?) {
        Logger.i(
            TAG,
            "onOpenError: 打开失败[${System.currentTimeMillis() - mLoadTime}ms], adError:${adError?.printStackTrace()}"
        )
        // Skipped when isShow holds, so an open error after a successful show does not replace
        // that status.
        if(!isShow) post(AdStatus.SHOW_FAILED)
    }

    override fun onReward() {
        Logger.i(
            TAG,
            "onReward: 奖励[${System.currentTimeMillis() - mLoadTime}ms]"
        )
        post(AdStatus.REWARD)
    }

    override fun onShow() {
        Logger.i(
            TAG,
            "onShow: 显示[${System.currentTimeMillis() - mLoadTime}ms]"
        )
        post(AdStatus.SHOW_SUCCESS)
    }
}
