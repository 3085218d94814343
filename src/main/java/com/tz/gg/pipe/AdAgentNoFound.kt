package com.tz.gg.pipe

/**
 * No ad meta or no loader was found for the requested agent.
 */
class AdAgentNoFound(code: Int, message: String) : AdsException(code, message)
