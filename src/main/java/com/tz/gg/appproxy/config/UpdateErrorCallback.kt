package com.tz.gg.appproxy.config

private object UpdateErrorCallback : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
    }
}
