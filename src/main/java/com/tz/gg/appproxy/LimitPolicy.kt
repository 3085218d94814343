package com.tz.gg.appproxy

import com.dn.vi.app.repo.kv.KvSp
import com.tz.gg.core.data.IADConfig
import io.reactivex.rxjava3.core.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The count rule of an ad position: it shows at most its "limit" value times a day. No value, or
 * 0, means no limit. The count starts again on a new day.
 */
class LimitPolicy(private val adp: IADConfig.IADPosition) {

    private val countKey: String
        get() = "ad:limit:${adp.name}:count"

    private val dayKey: String
        get() = "ad:limit:${adp.name}:day"

    private val limit: Int
        get() = adp.getValue("limit")?.toIntOrNull() ?: 0

    fun shouldDisplay(): Single<Boolean> {
        val max = limit
        if (max <= 0) {
            return Single.just(true)
        }
        // Example: a limit of 3 with two displays today gives true; after a third display it gives
        // false.
        return Single.fromCallable { todayCount() < max }
    }

    /** Counts one more display for today. */
    fun incrementDisplayTimes() {
        // The day is stored with the count, so a count from an earlier day reads as 0.
        val count = todayCount() + 1
        KvSp.putInt(countKey, count)
        KvSp.putLong(dayKey, today())
    }

    private fun todayCount(): Int {
        // A stored day other than today means the count is stale, and it starts again from 0.
        return if (KvSp.getLong(dayKey, 0L) == today()) KvSp.getInt(countKey, 0) else 0
    }

    /** The day as a number, e.g. 20240131. */
    private fun today(): Long = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()).toLong()
}
