package unnamed

/** The common base of WeChat's web API answers. */
open class BaseResponse
