package unnamed

import com.mc.cpyr.wxsdk.http.bean.AccountBean

/** WeChat's answer to a login (sns/oauth2/access_token): the account the login code stands for. */
class WXAccessTokenBean(unionid: String?) : AccountBean(unionid)
