package com.mc.cpyr.wxsdk.http.bean

import com.google.gson.annotations.SerializedName

/** The signed-in WeChat account; unionid is absent when the login failed. */
open class AccountBean(
    @SerializedName("unionid") val unionid: String?
)
