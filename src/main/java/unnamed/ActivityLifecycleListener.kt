package unnamed

import android.app.Activity
import com.umeng.analytics.MobclickAgent

/**
 * Reports each activity to Umeng as a page and a session step, since the service sets Umeng's
 * page collection to manual.
 */
class ActivityLifecycleListener : ActivityLifecycleAdapter() {

    override fun onActivityResumed(activity: Activity) {
        // The simple class name is the page name, so activities with the same simple name count as
        // one page.
        MobclickAgent.onPageStart(activity.javaClass.simpleName)
        MobclickAgent.onResume(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Ends the page under the same name that onActivityResumed started.
        MobclickAgent.onPageEnd(activity.javaClass.simpleName)
        MobclickAgent.onPause(activity)
    }
}
