package com.mc.cpyr.cssl.wxapi

import com.mc.cpyr.lib_common.gen.AppSp
import com.mc.cpyr.wxsdk.BaseWxActivity
import com.mc.cpyr.wxsdk.http.bean.AccountBean

/**
 * The page WeChat opens with the result of a login or share (it must be `<package>.wxapi.WXEntryActivity`);
 * a login keeps the account's unionid.
 */
class WXEntryActivity : BaseWxActivity() {

    override fun initLayout() {
    }

    /**
     * A null unionid is stored as "". Both values are saved before the base class handles the
     * login.
     */
    override fun loginSuc(info: AccountBean) {
        AppSp.instance.appStepUnionid = info.unionid ?: ""
        AppSp.instance.appHasAccount = true
        super.loginSuc(info)
    }
}
