package unnamed

/** Facts about the running app. */
object AppInfo {

    /** The application's label, as the launcher shows it. */
    fun getAppName(): String {
        val app = AppComponentHolder.app
        // Needs AppComponentHolder.app set. A label given as a resource is resolved here.
        return app.applicationInfo.loadLabel(app.packageManager).toString()
    }
}
