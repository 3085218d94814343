package com.tz.gg.pipe

import android.content.Intent
import android.net.Uri
import unnamed.AppComponentHolder

/**
 * Opens an app's page in the app market.
 */
class DeeplinkTrigger(private val config: Config) {

    /**
     * Options of the trigger; the defaults are all there is.
     */
    class Config

    /**
     * Opens the market page of [pkgName], passing [referWord] as the referrer. False when no
     * market takes the link or it can't be started.
     */
    fun openMarket(pkgName: String, referWord: String): Boolean {
        val context = AppComponentHolder.app
        val uri = Uri.parse("market://details").buildUpon()
            .appendQueryParameter("id", pkgName)
            .appendQueryParameter("referrer", referWord)
            .build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The application context is not an activity, so starting an activity from it needs this
        // flag or it throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // When no app takes the link, this returns false without trying to start it.
        if (intent.resolveActivity(context.packageManager) == null) {
            return false
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
