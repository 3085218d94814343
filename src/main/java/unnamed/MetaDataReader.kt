package unnamed

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads `<meta-data>` values from the application's manifest entry.
 */
object MetaDataReader {

    /** The value under [key] as a string, or [defaultValue] when it is absent or unreadable. */
    fun getMetaValue(context: Context, key: String, defaultValue: String): String? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // A non-string value comes back through toString, e.g. an integer 5 gives "5". A key
            // that is absent gives defaultValue.
            info.metaData?.get(key)?.toString() ?: defaultValue
        } catch (e: PackageManager.NameNotFoundException) {
            defaultValue
        }
    }
}
