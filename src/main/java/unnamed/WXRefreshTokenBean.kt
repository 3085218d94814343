package unnamed

/** WeChat's answer to sns/oauth2/refresh_token; nothing reads its fields. */
class WXRefreshTokenBean
