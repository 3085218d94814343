package com.tz.gg.appproxy.config

/** A server answer whose result code is not the success code; [code] and [msg] are the server's. */
class ApiResponseException(message: String, val code: Int, val msg: String) : RuntimeException(message)
