package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as text. */
object DateUtils {

    /** [date] in the [pattern] of SimpleDateFormat, in the default locale and time zone. */
    fun getDateText(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
