/*
 * Accepts a Throwable as an error callback and does nothing with it.
 */
package com.tz.gg.appproxy.config

internal object UpdateErrorCallback : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
    }
}
