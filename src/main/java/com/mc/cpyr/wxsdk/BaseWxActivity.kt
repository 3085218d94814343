/*
 * Handles WeChat SDK results in an activity. onCreate builds and registers the API object with
 * appId(), then onCreate and onNewIntent both pass the current intent to handleIntent, which makes
 * the SDK call onResp on this instance. A successful auth response trades its code for an account
 * over Retrofit and RxJava, posts the account on RxBus and calls loginSuc. A successful share
 * posts "200" and finishes. Cancel and denial go to errMsg, whose default, like loginSuc's, just
 * finishes; subclasses may override these and the id and secret getters.
 */
package com.mc.cpyr.wxsdk

import android.content.Intent
import android.os.Bundle
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.cm.log.VLog
import com.mc.cpyr.wxsdk.http.WXRetrofitManager
import com.mc.cpyr.wxsdk.http.bean.AccountBean
import com.mc.cpyr.wxsdk.utils.RxBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import unnamed.WxConfig

abstract class BaseWxActivity : ViActivity(), IWXAPIEventHandler {

    private val log: VLog.Logger
        get() = VLog.scoped("BaseWxActivity")

    //微信 API
    lateinit var wxAPI: IWXAPI


    //app appId
    open fun appId(): String {
        return WxConfig.INSTANCE.getWxAppId(this)
    }

    //app secret
    open fun secret(): String {
        return WxConfig.INSTANCE.getWxSecret(this)
    }

    companion object {
        const val USER_CANCEL_ERR = "用户取消"//点击取消的回调
        const val AUTH_DENIED_ERR = "微信授权失败!"
        const val LOGIN_FAIL_ERR = "微信登录失败！"
        const val UNIONID_INVALID_ERR = "unionid无效"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // wxAPI is lateinit, so this assignment must come before handleIntent here and before any
        // use in onNewIntent or onDestroy, or an uninitialized-property exception is thrown.
        wxAPI = WXAPIFactory.createWXAPI(this, appId(), false)
        wxAPI.registerApp(appId())

        wxAPI.handleIntent(intent, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        wxAPI.detach()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls return this one rather than the
        // intent the activity was created with.
        setIntent(intent)
        wxAPI.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp?) {
        resp?.let {
            // 0 means success, -2 means the user cancelled and -4 means auth was denied; any other
            // code is ignored, and the activity stays open.
            when (it.errCode) {
                0 -> {
                    when (resp) {
                        is SendAuth.Resp -> {
                            // The one-time code from the auth response is sent with the app id and
                            // secret; the call runs on the io scheduler and results are delivered
                            // on the main thread, where finish is safe to call.
                            val login = WXRetrofitManager.instance.service.wxLogin(
                                appId(), secret(), resp.code, "authorization_code"
                            ).compose(bindUntilDestroy())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                            login.subscribeBy(
                                onError = { errMsg(LOGIN_FAIL_ERR) },
                                onNext = { response ->
                                    response.unionid?.let {
                                        scope.launch {
                                            RxBus.instance.chainProcess(response)
                                        }
                                        loginSuc(response)
                                    } ?: errMsg(UNIONID_INVALID_ERR)
                                }
                            )
                        }

                        is SendMessageToWX.Resp -> {
                            scope.launch {
                                RxBus.instance.chainProcess("200")
                            }
                            finish()
                        }

                        else -> {
                            // Any other response type with errCode 0 is reported as a login
                            // failure.
                            errMsg(LOGIN_FAIL_ERR)
                        }
                    }
                }

                -2 -> {
                    errMsg(USER_CANCEL_ERR)
                }

                -4 -> {
                    errMsg(AUTH_DENIED_ERR)
                }

                else -> {

                }
            }

        }
    }

    override fun onReq(req: BaseReq?) {
    }


    /**
     * The default only finishes, so an override that skips super keeps the activity open.
     */
    open fun loginSuc(info: AccountBean) {
        finish()
    }

    open fun errMsg(msg: String) {
        finish()
    }
}
