package com.tz.gg.pipe

/**
 * An expected failure while finding or loading an ad, with its error code.
 */
open class AdsException(val code: Int, message: String) : Exception(message)
