package com.dn.vi.app.base.app

import android.app.Application
import android.content.Context
import unnamed.BaseAppDelegate

/**
 * Application base: the subclass supplies an app delegate, and the application's start-up calls
 * are forwarded to it.
 */
abstract class BaseApplication : Application() {

    /**
     * Set in attachBaseContext, which runs before onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appDelegate: BaseAppDelegate

    abstract fun createAppDelegate(): BaseAppDelegate

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Created once the base context is attached, so the delegate can already use the app.
        appDelegate = createAppDelegate()
        appDelegate.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Runs after the application's own onCreate, so the delegate sees it initialised.
        appDelegate.onCreate()
    }
}
