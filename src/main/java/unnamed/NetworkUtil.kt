package unnamed

import android.content.Context
import android.net.ConnectivityManager

/**
 * Network state of the device.
 */
object NetworkUtil {

    /** True when the active network is connected. */
    @Suppress("DEPRECATION")
    fun isNetwork(): Boolean {
        val cm = AppComponentHolder.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives false. Being connected doesn't prove the internet is reachable.
        return cm.activeNetworkInfo?.isConnected == true
    }
}
