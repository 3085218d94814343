package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Process

/**
 * Current process name, remote (":suffix") process check, and killing other apps' background processes.
 */
object ProcessUtils {

    fun getCurrentProcessName(): String? {
        // From P on, the name comes directly. Earlier versions search the running processes for
        // this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val pid = Process.myPid()
        val am = AppComponentHolder.app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses may be null; then, as with no match, the result is null.
        return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }

    /** A process named "package:suffix" is a remote process; the main process has no colon. */
    fun isRemoteProcess(processName: String?): Boolean = processName?.contains(':') == true

    /** Asks the system to kill the background processes of the installed non-system apps other than this one. */
    fun killBackgroundProcesses() {
        val context = AppComponentHolder.app
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Flag 0 lists every installed app; system apps and this app are filtered out. The
        // KILL_BACKGROUND_PROCESSES permission is needed.
        context.packageManager.getInstalledApplications(0)
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != context.packageName }
            .forEach { am.killBackgroundProcesses(it.packageName) }
    }
}
