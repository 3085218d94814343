/*
 * Shows a Snackbar on the content view of the current top activity and does nothing when no
 * activity or view is found. aboveAll only picks a long duration over a short one.
 */
package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.tz.gg.appproxy.AppProxy

object SnackbarHelper {

    fun showSnackbar(message: String, aboveAll: Boolean = false) {
        AppProxy.activityStatusMonitor.topActivity?.window?.decorView?.findViewById<View>(android.R.id.content)?.let {
            Snackbar.make(it, message, if (aboveAll) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT).show()
        }
    }
}
