/*
 * Reports activation and next-day starts to the GDTAction SDK using timestamps kept in KvSp.
 * initSDK reads the id and key from manifest metadata, initialises the SDK and registers lifecycle
 * callbacks that do all later tracking. On each activity creation, a missing first-boot time sends
 * one activation report and an alive time on the previous calendar day sends a next-day start,
 * after which the alive time is refreshed.
 */
package unnamed

import com.dn.vi.app.cm.log.VLog
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.dn.vi.app.repo.kv.KvSp
import com.qq.gdt.action.GDTAction
import java.util.Calendar
import org.json.JSONObject

// gdt 追踪
class GdtAnalytics(context: Context) {
    private val context: Context = context.applicationContext
    private val logger = VLog.scoped("analyse:gdt")

    private fun markAlive() = KvSp.putLong("ana:gdt:alive", System.currentTimeMillis())

    private fun markFirstBoot() = KvSp.putLong("ana:gdt:firstBoot", System.currentTimeMillis())

    fun initSDK() {
        val GDTAppId = MetaDataReader.getMetaValue(context, "GDTAppId", "")
        val GDTAppKey = MetaDataReader.getMetaValue(context, "GDTAppKey", "")
        if (GDTAppId.isNullOrEmpty() || GDTAppKey.isNullOrEmpty()) {
            logger.w("gdt key or id is empty. [$GDTAppId], [$GDTAppKey]")
            return
        }

        logger.i("gdt init")

        try {
            GDTAction.init(context, GDTAppId, GDTAppKey)
            (context as Application).registerActivityLifecycleCallbacks(GdtLifecycleCallbacks())
            logger.i("gdt init, done")
        } catch (err: Exception) {
            logger.printErrStackTrace(err, "gdt init error")
        }
    }

    /**
     * 检测是否为第一次安装，对应激活
     */
    fun isFirstStarted(): Boolean {
        // A stored value under 1000 ms, including the default 0 when the key is absent, counts as
        // never booted.
        return KvSp.getLong("ana:gdt:firstBoot", 0) < 1000
    }

    /**
     * 检测是否为次日启动
     */
    fun isNextDayStart(): Boolean {
        val last = KvSp.getLong("ana:gdt:alive", 0)
        val current = System.currentTimeMillis()
        val lastCal = Calendar.getInstance()
        val currentCal = Calendar.getInstance()
        lastCal.timeInMillis = last
        currentCal.timeInMillis = current
        val lastDay = lastCal.get(Calendar.DAY_OF_YEAR)
        val curDay = currentCal.get(Calendar.DAY_OF_YEAR)
        val lastYear = lastCal.get(Calendar.YEAR)
        val curYear = currentCal.get(Calendar.YEAR)
        // 相同年份
        if (lastYear == curYear) {
            // Example: last alive on day 40 and now day 41 gives true; the same day or a two-day
            // gap gives false.
            return curDay - lastDay == 1
        }

        // 第一天
        if (curYear - lastYear == 1 && lastDay == lastCal.getActualMaximum(Calendar.DAY_OF_YEAR) && curDay == 1) {
            return true
        }
        return false
    }

    private inner class GdtLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            GDTAction.logAction("START_APP")
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // 激活上报
            if (isFirstStarted()) {
                GDTAction.logAction("ACTIVATE_APP")
                logger.i("first start App")
                markFirstBoot()
            }

            if (isNextDayStart()) {
                val actionParam = JSONObject()
                // 第几次启动
                actionParam.put("length_of_stay", 1)
                GDTAction.logAction("START_APP", actionParam)
                logger.i("Next day start App")
            }
            // Written after both checks so they compare against the previous time; later
            // activities created that same day no longer count as a next-day start.
            markAlive()
        }

        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
    }
}
