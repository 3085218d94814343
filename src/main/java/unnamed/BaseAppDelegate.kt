package unnamed

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson

/**
 * The application's start-up, which BaseApplication forwards to: it sets up what every part of the
 * app reads, the app component and the router with its route tables.
 */
abstract class BaseAppDelegate(val app: Application) {

    open fun attachBaseContext(base: Context?) {
        AppComponentHolder.app = app
        AppComponentHolder.appComponent = AppComponent(Gson(), this)
    }

    open fun onCreate() {
        RouteTables.register()
        ARouter.init(app)
    }
}
