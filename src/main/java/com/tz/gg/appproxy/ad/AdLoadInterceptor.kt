package com.tz.gg.appproxy.ad

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.tz.gg.pipe.AdContainer

/**
 * Takes over the loading of an ad position from the app's own ad flow, e.g. for the full-screen
 * ad dialog. The app asks it through [AppAds][com.tz.gg.appproxy.AppAds] with the
 * [Factory] set there.
 */
interface AdLoadInterceptor {

    /**
     * Loads [adPosition] itself and reports the ad's course to [notifier]; false when it leaves
     * the position to the app.
     */
    fun loadInto(
        adPosition: String,
        context: Context,
        container: AdContainer?,
        lifecycleOwner: LifecycleOwner?,
        notifier: AdStatusNotifier
    ): Boolean

    /** Gives the interceptor in use, or null when there is none. */
    interface Factory {
        /**
         * Null leaves every position to the app's own ad flow.
         */
        fun getAdLoadInterceptor(): AdLoadInterceptor?
    }

    /** What became of an intercepted ad. */
    interface AdStatusNotifier {
        fun clicked()

        fun closed()

        fun error()

        fun exposed()
    }

    /** A notifier of one position that ignores every event; override the ones needed. */
    open class AdEventAdapter(val adPosition: String) : AdStatusNotifier {
        /**
         * Empty bodies, so a subclass overrides only the events it needs.
         */
        override fun clicked() {
        }

        override fun closed() {
        }

        override fun error() {
        }

        override fun exposed() {
        }
    }
}
