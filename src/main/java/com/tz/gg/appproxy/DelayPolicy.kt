package com.tz.gg.appproxy

import com.dn.vi.app.repo.kv.KvSp
import com.tz.gg.core.data.IADConfig
import io.reactivex.rxjava3.core.Single

/**
 * The time-gap rule of an ad position: after a display, the position waits its "delay" value
 * (seconds) before it shows again. No value, or 0, means no gap.
 */
class DelayPolicy(private val adp: IADConfig.IADPosition) {

    private val displayAtKey: String
        get() = "ad:delay:${adp.name}"

    private val delaySeconds: Long
        get() = adp.getValue("delay")?.toLongOrNull() ?: 0L

    fun shouldDisplay(): Single<Boolean> {
        val delay = delaySeconds
        if (delay <= 0L) {
            return Single.just(true)
        }
        return Single.fromCallable {
            val displayAt = KvSp.getLong(displayAtKey, 0L)
            // Example: with a delay of 30 and the last display 20 s ago, this gives false. With no
            // recorded display, the stored 0 makes it true.
            System.currentTimeMillis() - displayAt >= delay * 1000L
        }
    }

    /** Records [time] (ms) as the position's last display. */
    fun setDisplayTime(time: Long) {
        KvSp.putLong(displayAtKey, time)
    }
}
