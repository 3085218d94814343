package unnamed

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Clears the app's cache directories.
 */
object CacheUtil {

    /** Deletes everything under the internal cache dir and, when mounted, the external one. */
    fun clearCache(context: Context) {
        deleteContents(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteContents(context.externalCacheDir)
        }
    }

    private fun deleteContents(dir: File?) {
        // A missing or unreadable dir gives null from listFiles and is skipped. The dirs
        // themselves are kept.
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
