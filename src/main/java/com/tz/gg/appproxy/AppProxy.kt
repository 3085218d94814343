package com.tz.gg.appproxy

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.provider.Settings
import com.dn.vi.app.cm.log.VLog
import com.dn.vi.app.repo.kv.KvLite
import com.dn.vi.app.repo.kv.KvSp
import com.tz.gg.core.AppCoreDelegate
import io.reactivex.rxjava3.core.Single
import java.lang.ref.WeakReference
import unnamed.ActivityLifecycleAdapter
import unnamed.AdPositionManager
import unnamed.AnalyticsReporter
import unnamed.AppComponentHolder
import unnamed.MetaDataReader
import unnamed.MmConfig

/**
 * The app's view of the platform core and of its own identity.
 *
 * - The core ([AppCoreDelegate], from the app delegate's getAppCoreDelegate(), taken once) gives
 *   the ad, xyx and mm configs, the config states, the core analytics and the lsn and oaid.
 * - The manifest's meta-data gives the channel ("CHANNEL"), the app id ("APP_ID") and the project
 *   id ("PROJECT_ID"); the package gives the version and name; the device its ANDROID_ID.
 * - The first start time is kept in KvSp.
 */
object AppProxy {

    private const val KEY_BOOT_AT = "app:boot:at"
    private const val KEY_AGREEMENT_STYLE = "core:agreementStyle"

    val log: VLog.Logger = VLog.scoped("proxy")

    private val app: Application
        get() = AppComponentHolder.app

    @Volatile
    private var coreRef: AppCoreDelegate? = null

    /** The app delegate builds a new core on each call, so the first one is kept. */
    private val core: AppCoreDelegate?
        get() {
            // Double-checked: once a core is kept, the volatile read skips the lock. The second
            // check inside the lock stops two threads from keeping two different cores.
            coreRef?.let { return it }
            synchronized(this) {
                coreRef?.let { return it }
                // Before the app component is set there is no delegate. Null is returned without
                // caching, so a later read tries again.
                val delegate = try {
                    AppComponentHolder.appComponent.appDelegate
                } catch (e: UninitializedPropertyAccessException) {
                    return null
                }
                val c = delegate.getAppCoreDelegate()
                coreRef = c
                return c
            }
        }

    private fun requireCore(): AppCoreDelegate =
        core ?: throw IllegalStateException("app core not ready")

    /** True once the app has started with its core. */
    val isInited: Boolean
        get() = core != null

    /**
     * Holds the last wrap. It is rebuilt only when the core returns a different config object,
     * because identity, not equality, decides.
     */
    private var adConfigWrap: AdConfigWrap? = null

    /** The core's ad config; null while the core has none. */
    val adConfig: AdConfigWrap?
        get() {
            val config = core?.adConfig ?: return null
            val wrap = adConfigWrap
            if (wrap != null && wrap.config === config) {
                return wrap
            }
            return AdConfigWrap(config).also { adConfigWrap = it }
        }

    private var xyxConfigWrap: AdPositionManager? = null

    /** The core's cross-promotion (xyx) config; null while the core has none. */
    val xyxConfig: AdPositionManager?
        get() {
            val config = core?.xyxConfig ?: return null
            val wrap = xyxConfigWrap
            if (wrap != null && wrap.config === config) {
                return wrap
            }
            return AdPositionManager(config).also { xyxConfigWrap = it }
        }

    /** The core's mm config; null while the core has none. */
    val mmConfig: MmConfig?
        get() = core?.mmConfig?.let { MmConfig(it) }

    /** The state of the core's ad config. */
    val adCfgState: AppCfgState
        get() {
            // Throws IllegalStateException while the core is not ready.
            val holder = requireCore().configStateHolder
            return holder.requireTypeState(holder.constMarker.cTypeAd)
        }

    /** Where events go to the core's own analytics. */
    val coreAnalyse: AnalyticsReporter
        get() = requireCore().coreAnalyse

    /** The core's ad config as the core gives it, for the debug console. */
    fun testGetADCfg(): String? = core?.adConfig?.toString()

    /**
     * Gives an empty string, not null, while the core is missing.
     */
    val lsn: String
        get() = core?.lsn ?: ""

    val oaid: String
        get() = core?.oaid ?: ""

    val channel: String
        get() = meta("CHANNEL")

    val appId: String
        get() = meta("APP_ID")

    val projectId: String
        get() = meta("PROJECT_ID")

    /**
     * Missing meta-data gives an empty string.
     */
    private fun meta(key: String): String = MetaDataReader.getMetaValue(app, key, "") ?: ""

    val packageName: String
        get() = app.packageName

    val appVersion: String
        get() = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""

    val deviceId: String
        get() = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * The time (ms) of the app's first start on this device: stored on the first read, the same
     * ever after.
     */
    val bootTime: Single<Long> = Single.fromCallable {
        // 0 or less means nothing is stored yet. The first read stores the current time and later
        // reads return it. This runs on every subscription.
        var at = KvSp.getLong(KEY_BOOT_AT, 0L)
        if (at <= 0L) {
            at = System.currentTimeMillis()
            KvSp.putLong(KEY_BOOT_AT, at)
        }
        at
    }

    /** Values the core gives through its mm config. */
    class CoreExtensions internal constructor() {

        /** The style last read by [agreementStyle]; null before the first read. */
        val cachedAgreementStyle: String?
            get() = KvLite.async.getKv(KEY_AGREEMENT_STYLE).blockingGet().ifEmpty { null }

        /**
         * The mm config's "agreementStyle" (null when empty). Blocks until the core has its mm
         * config, checking every 100 ms for at most 30 s (null then), and keeps the value for
         * [cachedAgreementStyle].
         */
        val agreementStyle: String?
            get() {
                var mm = mmConfig
                var checks = 0
                // 300 checks of 100 ms each blocks for at most about 30 s, so read this off the
                // main thread.
                while (mm == null && checks < 300) {
                    Thread.sleep(100L)
                    checks++
                    mm = mmConfig
                }
                mm ?: return null
                val style = mm["agreementStyle"]
                // Stored even when empty, so the cached read then gives null as well.
                KvLite.putKv(KEY_AGREEMENT_STYLE, style)
                return style.ifEmpty { null }
            }
    }

    val coreExtensions = CoreExtensions()

    /** Follows the activities of the app to tell the one on top. */
    class ActivityStatusMonitor internal constructor() : ActivityLifecycleAdapter() {
        private var top: WeakReference<Activity>? = null

        /** The activity last resumed, while it is not destroyed. */
        val topActivity: Activity?
            get() = top?.get()

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Creation also sets the top activity, so an activity counts before its first resume.
            top = WeakReference(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            top = WeakReference(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Cleared only when the destroyed activity is the one held; destroying any other
            // activity keeps the current top.
            if (top?.get() === activity) {
                top = null
            }
        }
    }

    /** Watches the app's activities from the first use of AppProxy in the started app. */
    val activityStatusMonitor: ActivityStatusMonitor by lazy {
        // Registered on the first read; lazy keeps it to a single registration.
        ActivityStatusMonitor().also { app.registerActivityLifecycleCallbacks(it) }
    }

    init {
        try {
            // Reading app throws while the component holder is unset, which skips starting the
            // monitor here.
            AppComponentHolder.app
            activityStatusMonitor
        } catch (e: UninitializedPropertyAccessException) {
            // Not started (e.g. a plain JVM use): the monitor starts on its first read instead.
        }
    }
}
