package unnamed

import java.util.Calendar

/**
 * Daily refresh dates.
 */
object TimeUtils {

    /**
     * True when data stamped at [time] is due for its daily refresh: the stamp lies before the
     * start of today, or there is none.
     */
    fun isRefreshDate(time: Long?): Boolean {
        if (time == null) {
            return true
        }
        // This is local midnight today in the default time zone. A stamp from 23:59 yesterday lies
        // before it, so that data is refreshed.
        val startOfToday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        return time < startOfToday
    }
}
