package com.mc.cpyr.wxsdk.http

import unnamed.WeChatApi

/** WeChat's web API (api.weixin.qq.com) as the login page calls it: [WeChatApi]'s calls. */
interface WXApiService : WeChatApi
