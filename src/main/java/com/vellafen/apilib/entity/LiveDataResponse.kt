package com.vellafen.apilib.entity

/**
 * A result posted through LiveData: the value [t] on success, or a failure with its [message].
 */
class LiveDataResponse<out T>(
    val isSuccess: Boolean,
    val t: T?,
    val message: String?
) {
    companion object {
        fun <T> success(t: T): LiveDataResponse<T> = LiveDataResponse(true, t, null)

        /**
         * Typed Nothing so that, with the out parameter, one failure value fits any
         * LiveDataResponse<T>.
         */
        fun failed(message: String? = null): LiveDataResponse<Nothing> =
            LiveDataResponse(false, null, message)
    }
}
