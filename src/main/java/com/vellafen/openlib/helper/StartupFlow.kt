/*
 * Runs the app's startup steps on a host activity: waiting for the SDK agreement style, showing a
 * welcome dialog that alternates with a confirm dialog, showing wallpaper, and requesting
 * permissions. Each step reports through a Consumer<Int> callback. The welcome steps report -1
 * when finished or skipped, wallpaper reports 1, and permissions report the permission count. The
 * activity is held weakly, so a step does nothing once the activity is gone. setPermissions must
 * run before requestPermissions, or the empty array reports 0.
 */
package com.vellafen.openlib.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dn.vi.app.cm.log.VLog
import com.vellafen.openlib.gen.OpenSp
import com.vellafen.openlib.ui.welcome.WelcomeConfirmDialogFragment
import com.vellafen.openlib.ui.welcome.WelcomeFragment1
import com.tz.gg.appproxy.config.OnlineConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AnalyticsDispatcher.INSTANCE as AnalyticsDispatcher

class StartupFlow(activity: FragmentActivity) {

    val log: VLog.Logger = VLog.scoped("startup")

    /**
     * Held weakly so a pending startup step does not keep the activity alive.
     */
    private val activityRef = WeakReference(activity)

    /**
     * Steps are ordered by declaration, and isAfter/isAtLeast compare ordinals, so reordering
     * entries changes those checks.
     */
    enum class State {
        /**
         * 准备启动
         */
        PREPARE,

        /**
         * 等待配置
         */
        WAIT_CONFIG,

        /**
         * 欢迎页
         */
        WELCOME,

        /**
         * 欢迎页确认页面
         */
        WELCOME_CONFIRM,

        /**
         * 请求权限
         */
        REQ_PERMISSION,

        /**
         * 显示壁纸
         */
        WALLPAPER,

        /**
         * 开屏
         */
        SPLASH,

        /**
         * 工具页面
         */
        TOOL,
        ;

        fun isAfter(state: State) = this > state
        fun isAtLeast(state: State) = this >= state
    }

    private val activity: FragmentActivity?
        get() = activityRef.get()

    fun showSplash() {
    }

    fun showTool() {
    }

    fun onSwitchFragment(f: Fragment) {
    }

    interface AgreeStyleProvider : Callable<String?>

    /**
     * Uses the online agreementStyle when olData exists and the style is non-empty; otherwise
     * falls back to the channel default ("3" or "1").
     */
    private val configAgreeStyleProvider: AgreeStyleProvider
        get() {
            val olData = OnlineConfig.olData
            var provider: AgreeStyleProvider? = null
            if (olData != null) {
                val style = olData.publicCtl?.agreementStyle
                if (!style.isNullOrEmpty()) {
                    provider = AgreeStyleWithOl(style)
                }
                log.i("welcome ol style: $style")
            }
            return provider ?: DefaultChannelAgreeStyle()
        }

    /**
     * Prefers the cached SDK style; otherwise uses the SDK channel default ("2" or "0").
     */
    private val sdkAgreeStyleProvider: AgreeStyleProvider
        get() {
            val style = com.tz.gg.appproxy.AppProxy.coreExtensions.cachedAgreementStyle
            return if (!style.isNullOrEmpty()) {
                AgreeStyleWithOl(style)
            } else {
                DefaultChannelAgreeStyleSdk()
            }
        }

    /**
     * 等待sdk的配置
     */
    private suspend fun waitSdkConfigs(timeout: Long = 1500L) {
        withContext(Dispatchers.IO) {
            // The read runs in GlobalScope, so a timeout only stops the wait; the read itself
            // continues in the background.
            val wallDefer = GlobalScope.async(Dispatchers.IO) {
                com.tz.gg.appproxy.AppProxy.coreExtensions.agreementStyle
            }

            log.d("waiting agree")
            // The result is only logged and then discarded. Callers just get a delay of at most
            // the timeout (1500 ms by default).
            val ok = withTimeoutOrNull(timeout) {
                wallDefer.await()
                true
            }
            if (ok == null) {
                log.d("waiting agree style timeout [$timeout]")
            }
            ok == true
        }
    }

    suspend fun waitConfig() {
        log.i("waiting confg")
        waitSdkConfigs()
    }

    fun showWelcome(onResult: Consumer<Int>) {
        // Any stored protocol time above 1000 counts as already accepted, so the dialog is
        // skipped.
        if (OpenSp.instance.welcomeProtocolTime > 1000L) {
            log.i("welcome already accepted")
            onResult.accept(-1)
            return
        }

        val style = sdkAgreeStyleProvider.call()
        log.i("welcome style: $style")
        // "0" means no welcome. For example, a channel not ending in "yy" with no cached style
        // yields "0" here.
        if (style == "0") {
            onResult.accept(-1)
            return
        }

        activity?.let {
            WelcomeFragment1.newInstance()
                .rxShow(it.supportFragmentManager, "welcome")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        // Only a result of -1 ends the flow. Null or any other value opens the
                        // confirm dialog, posted to the main thread after this dialog's result is
                        // handled.
                        if (it != null && it == -1) {
                            onResult.accept(-1)
                        } else {
                            AndroidSchedulers.mainThread().scheduleDirect {
                                showWelcomeConfirm(onResult)
                            }
                        }
                    }
        }
    }

    fun showWelcomeConfirm(onResult: Consumer<Int>) {
        activity?.let {
            WelcomeConfirmDialogFragment.newInstance()
                    .rxShow(it.supportFragmentManager, "welcomeCof")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        // This is the reverse of showWelcome: anything but -1 reopens the welcome
                        // dialog, so the two dialogs alternate until one returns -1.
                        if (it == null || it != -1) {
                            AndroidSchedulers.mainThread().scheduleDirect {
                                showWelcome(onResult)
                            }
                        } else{
                            onResult.accept(-1)
                        }
                    }
        }
    }

    fun showWallpaper(onResult: Consumer<Int>) {
        log.i("show wallpaper")
        activity?.let {

            // Reports 1 only when SplashHelper invokes the completion lambda.
            SplashHelper.showWallpaper(it) {
                onResult.accept(1)
            }
        }
    }

    class AgreeStyleWithOl(val style: String) : AgreeStyleProvider {
        override fun call(): String {
            return style
        }
    }

    class DefaultChannelAgreeStyle : AgreeStyleProvider {
        override fun call(): String {
            // Channels ending in "yy" get style "3"; all others get "1".
            if (com.tz.gg.appproxy.AppProxy.channel.endsWith("yy")) {
                return "3"
            }
            return "1"
        }
    }

    class DefaultChannelAgreeStyleSdk: AgreeStyleProvider {
        override fun call(): String {
            // The SDK default turns the welcome off ("0") except on channels ending in "yy".
            if (com.tz.gg.appproxy.AppProxy.channel.endsWith("yy")) {
                return "2"
            }
            return "0"
        }
    }

    private var permissions = emptyArray<String>()

    fun setPermissions(permissions: Array<String>) {
        this.permissions = permissions
    }

    fun requestPermissions(onResult: Consumer<Int>) {
        log.i("require permission")
        activity?.let {
            val ph = unnamed.PermissionHelper(it)
            // all() is true for an empty array, so with no permissions set this reports 0 without
            // showing a request.
            if (permissions.all { ph.isGranted(it) }) {
                onResult.accept(permissions.size)
            } else {
                AnalyticsDispatcher.sendEvent("app_reqpermission_show")
                // Error and each emitted item both report permissions.size, so the callback runs
                // once per emission or error.
                ph.request(*permissions).subscribeBy(onError = {
                    AnalyticsDispatcher.sendEvent("app_reqpermission_over_err")
                    onResult.accept(permissions.size)
                }, onNext = {
                    AnalyticsDispatcher.sendEvent("app_reqpermission_over")
                    onResult.accept(permissions.size)
                })
            }
        }
    }
}
