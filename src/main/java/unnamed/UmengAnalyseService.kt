/*
 * ARouter service, registered at the Umeng analytics path, that sets up Umeng on the application
 * context and does nothing when the context is null. When the switch from the app delegate is off,
 * it only registers the Umeng event delegate with the analytics dispatcher. Otherwise, if the SDK
 * class can be loaded, it configures Umeng with manual page collection, registers the delegate,
 * sends the init event and hooks activity lifecycle callbacks on the Application.
 */
package unnamed

import com.dn.vi.app.cm.log.VLog
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.appproxy.Debuger
import com.tz.gg.appproxy.evs.UmengEventAgentDelegate
import com.tz.gg.thrid.a.umeng.UmengAnalyse
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import unnamed.AnalyticsDispatcher.INSTANCE as AnalyticsDispatcher

@Route(path = RouterPaths.SRV_ANALYSE_UMENG)
class UmengAnalyseService : UmengAnalyse {

    fun enabled(): Boolean {
        // Counts as enabled when the app delegate is not a ThirdFuncDelegate or has no switcher.
        return (AppComponentHolder.appComponent.appDelegate as? ThirdFuncDelegate)?.thirdFuncSwitcher?.analyseUmeng ?: true
    }

    override fun init(context: Context?) {
        val appCtx = context?.applicationContext ?: return
        if (!enabled()) {
            VLog.i("umeng disabled")
            AnalyticsDispatcher.registerEventDelegate(UmengEventAgentDelegate())
            VLog.i("umeng add event delegate only")
            return
        }
        var clazz: Class<*>? = null
        // A failed lookup leaves clazz null, which leads only to a warning log without touching
        // the SDK.
        try {
            clazz = Class.forName("com.umeng.analytics.MobclickAgent")
        } catch (e: Exception) {
        }

        if (clazz != null) {
            val debug = Debuger.debugOn
            UMConfigure.init(appCtx, UMConfigure.DEVICE_TYPE_PHONE, "");
            UMConfigure.setLogEnabled(debug);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
            // In debug mode, SDK logging is on and Umeng does not catch uncaught exceptions.
            if (debug) {
                MobclickAgent.setCatchUncaughtExceptions(false);
                VLog.w("umeng in debug mode")
            }

            AnalyticsDispatcher.registerEventDelegate(UmengEventAgentDelegate())
            AnalyticsDispatcher.sendEvent("A_init_youmeng")

            (appCtx as Application).registerActivityLifecycleCallbacks(ActivityLifecycleListener())

            VLog.i("umeng inited")
        } else {
            VLog.w("umeng not impls")
        }
    }
}
