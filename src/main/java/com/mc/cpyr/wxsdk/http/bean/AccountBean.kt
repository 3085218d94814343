package com.mc.cpyr.wxsdk.http.bean

import com.google.gson.annotations.SerializedName

/** WeChat's answer to a login (sns/oauth2/access_token); unionid is absent when the login failed. */
data class AccountBean(
    @SerializedName("unionid") val unionid: String?
)
