package com.mc.cpyr.wxsdk.http

import com.mc.cpyr.wxsdk.http.bean.AccountBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** WeChat's web API (api.weixin.qq.com) as the login page calls it. */
interface WXApiService {

    /** Exchanges the code of an authorization for the account's access token and ids. */
    @GET("sns/oauth2/access_token")
    fun wxLogin(
        @Query("appid") appId: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grantType: String
    ): Observable<AccountBean>
}
