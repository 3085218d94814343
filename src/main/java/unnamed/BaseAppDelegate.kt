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
 * app reads, the app component and the router with its route tables, then the daemon config, the
 * activity record, the analytics services and the online config.
 */
abstract class BaseAppDelegate(val app: Application) {

    open fun attachBaseContext(base: Context?) {
        AppComponentHolder.app = app
        AppComponentHolder.appComponent = AppComponent(Gson(), this)
        VLog.tagPrefix = getLogPrefix()
    }

    open fun onCreate() {
        RouteTables.register()
        ARouter.init(app)
        DConfigManager.instance.withParams(getDDParams())
        AdActivityStackRecord.instance.attachToApp(app)
        // The analytics services start on their first navigation; each checks its own switch.
        ARouter.getInstance().build(RouterPaths.SRV_ANALYSE_UMENG).navigation(app)
        ARouter.getInstance().build(RouterPaths.SRV_ANALYSE_TOUTIAO).navigation(app)
        OnlineConfig.update(false)
    }

    /** The platform core: ad, xyx and mm configs and the core's analytics. */
    abstract fun getAppCoreDelegate(): AppCoreDelegate

    /** The daemon's settings: wallpaper previews, the main activity, the dk key. */
    abstract fun getDDParams(): DDParams

    /** Put before the tag of every log line. */
    open fun getLogPrefix(): String = ""
}
