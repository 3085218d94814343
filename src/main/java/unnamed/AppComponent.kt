package unnamed

import com.google.gson.Gson

/**
 * The app-wide collaborators shared through [AppComponentHolder]: one Gson and the app delegate.
 */
class AppComponent(val gson: Gson, val appDelegate: BaseAppDelegate)
