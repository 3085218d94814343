package com.dn.vi.app.cm.utils

import android.os.SystemClock

/**
 * A value that stays valid for [intervalMillis] after it was stored; [get] gives null once it is
 * older than that, or when nothing was stored.
 */
class IntervalData<T>(private val intervalMillis: Long) {

    @Volatile
    private var data: T? = null

    @Volatile
    private var storedAt = 0L

    fun get(): T? {
        val value = data ?: return null
        // elapsedRealtime ignores wall-clock changes; with 5000 ms, a value stored at 10000 is
        // null from 15000 on.
        return if (SystemClock.elapsedRealtime() - storedAt < intervalMillis) value else null
    }
}
