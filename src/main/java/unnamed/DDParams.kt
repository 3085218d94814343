/*
 * Holds configuration as an immutable data class: debug and daemon-activity flags, a wallpaper
 * resource, and Callable suppliers for the main entry activity class, the logger and a string. The
 * last two have object defaults, and each value is fetched whenever its call() runs.
 */
package unnamed

import com.dn.vi.app.cm.log.VLog
import java.util.concurrent.Callable

data class DDParams(
    val debug: Boolean = false,
    val wallpaperRes: WallpaperRes,
    val mainActivityEnterPointClass: Callable<Class<*>>,
    val log: Callable<VLog.Logger> = DefaultLogSupplier,
    val useDaemonActivity: Boolean = false,
    val dk: Callable<String> = ConstantStringSupplier
) {
    fun moveHomeBack() {
    }

    /**
     * Fetches VLog's default logger on each call.
     */
    object DefaultLogSupplier : Callable<VLog.Logger> {
        override fun call(): VLog.Logger {
            return VLog.getDefault()
        }
    }

    object ConstantStringSupplier : Callable<String> {
        override fun call(): String {
            return "${'q'}q"
        }
    }
}
