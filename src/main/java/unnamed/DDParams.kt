package unnamed

import com.dn.vi.app.cm.log.VLog as Logger2
import java.util.concurrent.Callable

/**
 * dk defaults to ConstantStringSupplier; log defaults to DefaultLogSupplier.
 */
data class DDParams(
    val debug: Boolean = false,
    val wallpaperRes: WallpaperRes,
    val mainActivityEnterPointClass: Callable<Class<*>>,
    val log: Callable<Logger2.Logger> = DefaultLogSupplier,
    val useDaemonActivity: Boolean = false,
    val dk: Callable<String> = ConstantStringSupplier
) {
    fun moveHomeBack() {
    }

    /**
     * Fetches Logger2's default logger on each call.
     */
    object DefaultLogSupplier : Callable<Logger2.Logger> {
        override fun call(): Logger2.Logger {
            return Logger2.getDefault()
        }
    }

    /**
     * Always returns the same fixed string.
     */
    object ConstantStringSupplier : Callable<String> {
        override fun call(): String {
            return "${'q'}q"
        }
    }
}
