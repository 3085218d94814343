/*
 * Builds signed and encoded request bodies for the withdraw and withdraw-configuration calls and
 * sends them through the lazily obtained ApiService. Both suspend functions follow the same steps:
 * they concatenate the AppProxy identifiers and their own fields with a fixed suffix and take the
 * MD5 hex of that string as the sign. They then wrap the same values and the sign in an entity,
 * serialize it with Gson, Base64url-encode the UTF-8 JSON and post it as text/plain.
 */
package com.mc.cpyr.lib_coremodel.repository

import android.app.Application
import com.google.gson.Gson
import unnamed.ApiService
import com.mc.cpyr.lib_common.http.RetrofitManage
import com.mc.cpyr.lib_common.http.response.DrawConfigBean
import unnamed.WithDrawBean
import com.tz.gg.appproxy.AppProxy
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.ByteString.Companion.encodeUtf8
import unnamed.AppComponentHolder
import unnamed.NewUserChecker
import unnamed.RedpackDrawEntity
import unnamed.WithDrawEntity as WithdrawEntity

class WithdrawRepository {

    private val service: ApiService by lazy {
        RetrofitManage.instance.service
    }

    /**
     * The getter runs on every access, unlike the lazy service, so each request uses whatever Gson
     * the app component holds at that moment.
     */
    private val gson: Gson
        get() = AppComponentHolder.appComponent.gson

    private val app: Application by lazy {
        AppComponentHolder.app
    }

    suspend fun requestWithDraw(openid: String, accessToken: String, type: Int): WithDrawBean {
        // MD5 signature over the request fields
        val sign = "${AppProxy.lsn}${AppProxy.appId}${AppProxy.projectId}${AppProxy.deviceId}$openid${accessToken}0.3YOUR_SIGN_SALT"
            .encodeUtf8().md5().hex()
        // The "0.3" passed here is the same literal as the one inside the sign string. If only one
        // of them changes, the sign no longer matches the value that is sent.
        val withdrawEntity = WithdrawEntity(
            AppProxy.lsn,
            AppProxy.appId,
            AppProxy.projectId,
            AppProxy.deviceId,
            openid,
            accessToken,
            "0.3",
            type,
            AppProxy.packageName,
            "wechat",
            sign
        )
        val bodyJson = gson.toJson(withdrawEntity)
        val contentType = "text/plain".toMediaTypeOrNull()

        val body: RequestBody =
            RequestBody.create(contentType, bodyJson.encodeUtf8().base64Url())

        return service.withdraw(body)
    }

    suspend fun requestWithDrawConfig(): DrawConfigBean {
        // MD5 signature over the request fields
        val sign = "${AppProxy.lsn}${AppProxy.appId}${AppProxy.projectId}${AppProxy.deviceId}${NewUserChecker.isNewUser()}YOUR_SIGN_SALT"
            .encodeUtf8().md5().hex()
        val redpackEntity = RedpackDrawEntity(
            AppProxy.lsn,
            AppProxy.appId,
            AppProxy.projectId,
            AppProxy.deviceId,
            NewUserChecker.isNewUser(),
            sign
        )
        val bodyJson = gson.toJson(redpackEntity)
        val contentType = "text/plain".toMediaTypeOrNull()

        val body: RequestBody =
            RequestBody.create(contentType, bodyJson.encodeUtf8().base64Url())

        return service.redpackDraw(body)
    }

}
