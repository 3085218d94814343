/*
 * Maps a Response wrapper to its RemoteConfig payload as an RxJava Function. Any code other than
 * 200 becomes an ApiResponseException that carries the code and message.
 */
package com.tz.gg.appproxy.config

import io.reactivex.rxjava3.functions.Function
import unnamed.RemoteConfig
import unnamed.Response

internal object ConfigResponseMapper : Function<Response<RemoteConfig>, RemoteConfig> {
    override fun apply(response: Response<RemoteConfig>): RemoteConfig {
        return if (response.code == 200) {
            // A 200 reply whose data is null throws a NullPointerException here, not an
            // ApiResponseException.
            response.data!!
        } else
            throw ApiResponseException(
                "ol config got a err code [${response.code}], ${response.msg}",
                response.code,
                response.msg ?: ""
            )
    }
}
