/*
 * Receives the ad SDK's lifecycle callbacks and only logs them. Status changes, open results and
 * clicks are logged with a one-line summary of the ad's position, type, strategy, platform and id.
 * Native-load events are ignored. One lazily created instance is shared, and AdConfigManager
 * registers that instance with ADManager.
 */
package com.vellafen.apiimpllib.ad.config

import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADError
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import unnamed.Logger

class AdParamCallback : ADManager.ADParamCallback {

    override fun onNativeLoaded(adParam: ADParam?) {

    }


    /**
     * A null param still yields a message, so every callback can log whatever the SDK passes.
     */
    private fun describeParam(param: ADParam?): String {
        if (param == null) {
            return "adParam is null"
        }
        return "广告:${param.positionName}" +
                " 类型:${param.type}" +
                " 策略:${param.strategyName}" +
                " 平台:${param.platformName}" +
                " id:${param.id}"
    }


    override fun onStatusChanged(adParam: ADParam?, status: Int) {
        Logger.i(TAG, "onStatusChanged: ${describeParam(adParam)} ${getStateDesc(status)}")

    }

    /**
     * Known status constants map to a Chinese label, and the raw code is always appended in
     * brackets. An unmatched status n therefore logs as just "[n]".
     */
    private fun getStateDesc(status: Int): String {
        val desc = when {
            status == ADParam.ADItemStaus_Loading -> "加载中"
            status == ADParam.ADItemStaus_LoadFail -> "加载失败"
            status == ADParam.ADItemStaus_LoadSuccess -> "加载成功"
            status == ADParam.ADItemStaus_LoadUnknow -> "加载未知错误"
            status == ADParam.ADItemStaus_Opening -> "打开中"
            status == ADParam.ADItemStaus_Opened -> "打开结束"
            status == ADParam.ADItemStaus_Closing -> "关闭中"
            status == ADParam.ADItemStaus_Closed -> "关闭结束"
            else -> ""
        }
        return "$desc[$status]"
    }

    override fun onOpenResult(param: ADParam?, result: ADDefine.ADResult?, adError: ADError?) {
        // Any result other than SUCCESS, including null, takes the error branch.
        if (result == ADDefine.ADResult.SUCCESS) {
            Logger.i(TAG, "onOpenResult: ${describeParam(param)}")
        } else {
            Logger.i(TAG, "onOpenResult: ${describeParam(param)} error:${adError?.printStackTrace()}")
        }

    }

    override fun onClicked(param: ADParam?) {
        Logger.i(TAG, "onClicked: ${describeParam(param)}")
    }

    companion object {
        val instance: AdParamCallback by lazy {
            AdParamCallback()
        }
        const val TAG = "AdParamCallback"
    }

}
