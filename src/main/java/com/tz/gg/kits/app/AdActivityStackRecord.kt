/*
 * Keeps a record of the app's live activities through lifecycle callbacks so they can all be
 * closed in one call. The single shared instance comes from the lazy companion property and
 * records nothing until attachToApp registers it. Creation adds an activity and destruction
 * removes it, and clearTask finishes whatever is still recorded.
 */
package com.tz.gg.kits.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.WeakHashMap
import unnamed.RomUtils
import unnamed.MainActivity
import com.dn.vi.app.cm.log.VLog

class AdActivityStackRecord private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Weak keys let a recorded activity be garbage collected without being removed by hand; the
     * stored simple class name is never read here.
     */
    private val weakActivitySet = WeakHashMap<Activity, String>(16)

    fun attachToApp(app: Application) {
        // Unregistering first means repeated attach calls leave only one registration, so each
        // callback runs once.
        app.unregisterActivityLifecycleCallbacks(this)
        app.registerActivityLifecycleCallbacks(this)
    }

    fun clearTask(ignoreMain: Boolean = false) {
        val keys = weakActivitySet.keys
        VLog.scoped("aStack").i("ad keys: ${keys.size}")
        if (keys.isEmpty()) {
            return
        }
        // Loops over a copy, so entries removed from the map while the loop runs do not disturb
        // it.
        for (activity in keys.toList()) {
            if (ignoreMain && activity is MainActivity) {
                VLog.scoped("aStack").i("ignore main: $activity")
                continue
            }
            activity.finish()
            // Zero animation resources close each activity without a transition.
            activity.overridePendingTransition(0, 0)
        }

        // On Huawei devices this blocks the calling thread for 500 ms after the finish requests.
        if (RomUtils.isHuawei()) {
            VLog.scoped("aStack").i("ad keys hw")
            try {
                Thread.sleep(500)
            } catch (e: InterruptedException) {
            }
        }
    }

    fun detachToApp(app: Application) {
        app.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        weakActivitySet[activity] = activity::class.java.simpleName
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        weakActivitySet.remove(activity)
    }

    companion object {

        @JvmStatic val instance by lazy { AdActivityStackRecord() }

        const val EXTRA_IGNORE_HOME = "ignoreHome"
    }
}
