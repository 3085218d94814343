package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.lib_common.gen.AppSp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.WxConfig

/**
 * A page's handle on the WeChat account: holds the WeChat API for as long as [owner] lives and
 * signs the account out.
 */
class WXManager(context: Context, owner: LifecycleOwner) {

    private val wxAPI: IWXAPI = WXAPIFactory.createWXAPI(context, WxConfig.INSTANCE.getWxAppId(context), false)

    init {
        // Detaches the API when the owner is destroyed, so the API is not held past the page's
        // lifecycle.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                wxAPI.detach()
            }
        })
    }

    /** Unregisters the app from WeChat and forgets the signed-in account. */
    fun loginOut() {
        // Signing out also clears the stored unionid and the account flag, so a later read finds
        // no signed-in account.
        wxAPI.unregisterApp()
        AppSp.instance.appStepUnionid = ""
        AppSp.instance.appHasAccount = false
    }
}
