package com.vellafen.openlib.util

import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.openlib.entity.Protocol
import unnamed.RouterPaths

/**
 * Opens the agreement pages in the web page (/pipe/page/web) and tells which agreement set the app
 * carries.
 */
object WebUtil {

    /** This app (com.mc.cpyr) carries the MC agreement set. */
    fun getProtocolIndex(): Int = Protocol.PROTOCOL_TYPE_MC.value

    fun openUserAgreement() {
        openPage("用户协议", "userAgreement")
    }

    fun openPrivacyPolicy() {
        openPage("隐私政策", "privacyPolicy")
    }

    /**
     * No page address is configured for the agreements, so the page opens with its title and
     * content key only.
     */
    private fun openPage(title: String, contentKey: String) {
        // The page at RouterPaths.PAGE_WEB receives no URL, only these two strings.
        ARouter.getInstance()
            .build(RouterPaths.PAGE_WEB)
            .withString("title", title)
            .withString("contentKey", contentKey)
            .navigation()
    }
}
