package unnamed

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.cm.log.VLog
import com.google.gson.Gson
import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.core.AppCoreDelegate
import com.tz.gg.kits.app.AdActivityStackRecord
import com.tz.gg.pipe.d.DConfigManager

/**
 * The application's start-up, which BaseApplication forwards to: it sets up what every part of the
 * app reads, the app component and the router with its route tables, then the daemon config and
 * the daemon's callback, the activity record, the analytics services, the online config and the
 * background work.
 */
abstract class BaseAppDelegate(val app: Application) {

    /**
     * Runs before onCreate. Everything read through AppComponentHolder is set here first.
     */
    open fun attachBaseContext(base: Context?) {
        AppComponentHolder.app = app
        // The component holds this delegate, which is how AppCoreHolder reaches getAppCoreDelegate
        // later.
        AppComponentHolder.appComponent = AppComponent(Gson(), this)
        VLog.tagPrefix = getLogPrefix()
    }

    open fun onCreate() {
        // The route tables and ARouter.init have to come before every navigation below.
        RouteTables.register()
        ARouter.init(app)
        DConfigManager.instance.withParams(getDDParams())
        ProcessDaemon.getInstance().callback = WallpaperPreviewHandler()
        // Attached during start-up, so activities started after this point are recorded.
        AdActivityStackRecord.instance.attachToApp(app)
        // The analytics services start on their first navigation; each checks its own switch.
        ARouter.getInstance().build(RouterPaths.SRV_ANALYSE_UMENG).navigation(app)
        ARouter.getInstance().build(RouterPaths.SRV_ANALYSE_TOUTIAO).navigation(app)
        ARouter.getInstance().build(RouterPaths.SRV_ANALYSE_GDT).navigation(app)
        OnlineConfig.update(false)
        // The background work, from the main process only: the core's ad and mm configs and its
        // analytics now, the ad config's watchdog and the online config's refresh once an hour has
        // passed; the alive report, which waits itself for its first point after the first start.
        WorkScheduler.INSTANCE.ensureProcess()
        WorkScheduler.INSTANCE.startUpdateAdConfig(0)
        WorkScheduler.INSTANCE.startAdConfigCheckDog(WorkScheduler.INTERVAL_CHECK)
        WorkScheduler.INSTANCE.startMMCWork(0)
        WorkScheduler.INSTANCE.tryStartAliveReport(0)
        WorkScheduler.INSTANCE.startOlCfUpdate(WorkScheduler.INTERVAL_CHECK)
        WorkScheduler.INSTANCE.startAnalyseCommit(0)
    }

    /** The platform core: ad, xyx and mm configs and the core's analytics. */
    abstract fun getAppCoreDelegate(): AppCoreDelegate

    /** The daemon's settings: wallpaper previews, the main activity, the dk key. */
    abstract fun getDDParams(): DDParams

    /** Put before the tag of every log line. */
    open fun getLogPrefix(): String = ""
}
