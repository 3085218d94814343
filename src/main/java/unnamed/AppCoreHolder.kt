package unnamed

import com.tz.gg.core.AppCoreDelegate

/**
 * Holds the platform core for code that has no app delegate at hand: the first core the app
 * delegate gives is kept, as the delegate builds a new one on each call.
 */
object AppCoreHolder {

    /**
     * The first read needs appComponent set. Later reads return that same core.
     */
    val core: AppCoreDelegate by lazy { AppComponentHolder.appComponent.appDelegate.getAppCoreDelegate() }
}
