/*
 * Shows an optional ad and then forwards to a deep-link route, as two steps run in order by a
 * StepRunner. Route arguments are injected and the system UI is hidden first. The first step
 * suspends until the ad chosen by adType is done; any other adType lets it pass at once. The
 * second step sends secondPath to the deep-link dispatcher. When the dispatcher yields a non-empty
 * route, this page finishes and navigates there with isUnlock set to true.
 */
package com.vellafen.openlib.ui

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.base.helper.StepRunner
import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.openlib.ui.ad.AdDialogFragment
import com.tz.gg.kits.deeplink.DeepLinkAd
import com.tz.gg.kits.deeplink.DeepLinkDispatchProxy
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AdStatusCallback
import unnamed.AnalyticsDispatcher.INSTANCE as AnalyticsDispatcher
import com.dn.vi.app.cm.log.VLog
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SystemUiHelper.INSTANCE as SystemUiHelper

@Route(path = "/open/fragment/splash")
class SecondSplashPage  : ViActivity(){
    companion object {
        private val logger
            get() = VLog.scoped("SecondSplashPage")
    }

    /**
     * Filled by ARouter from the "adType" route extra; it picks which ad, if any, the first step
     * shows.
     */
    @JvmField
    @Autowired(name = "adType")
    var adType: String = ""

    /**
     * Filled from the "secondPath" route extra; the second step hands it to the deep-link
     * dispatcher.
     */
    @JvmField
    @Autowired(name = "secondPath")
    var secondPath: String = ""

    override fun initLayout() {
        // Must run before the runner starts, since both steps read the injected fields.
        ARouter.getInstance().inject(this)
        SystemUiHelper.hideSystemUI(window)
        val runner = StepRunner.newRunner()
        runner.apply {
                put(object :StepRunner.Step(){
                    // The step stays suspended until one of the branches below resumes the
                    // continuation, and then it returns true.
                    override suspend fun runStep(): Boolean = suspendCoroutine { continuation ->
                        when (adType) {
                            DeepLinkAd.SPLASH.position -> {
                                // The step resumes when the splash fragment's observable emits a
                                // value.
                                SplashAdFragment.newInstance().showReplace(supportFragmentManager)
                                    .subscribeBy (
                                        onNext = {
                                            continuation.resume(true)
                                        }
                                    )
                            }
                            DeepLinkAd.AWAKEN.position -> {
                                AdDialogFragment
                                    .newInstance("game_awaken")
                                    .setAdCallback(object : AdStatusCallback<AdStatus> {
                                        // CLOSE, SHOW_FAILED, LOAD_FAILED and UNKNOWN end the
                                        // step. SHOW_SUCCESS and CLICK only send an analytics
                                        // event and keep waiting.
                                        override fun callback(t: AdStatus) {
                                            when (t) {
                                                AdStatus.CLOSE -> {
                                                    continuation.resume(true)
                                                }
                                                AdStatus.SHOW_SUCCESS -> {
                                                    AnalyticsDispatcher.sendEvent("B_popup_money_ad")
                                                }
                                                AdStatus.SHOW_FAILED -> {
                                                    continuation.resume(true)
                                                }
                                                AdStatus.CLICK -> {
                                                    AnalyticsDispatcher.sendEvent("A_resume_ad_click")
                                                }
                                                AdStatus.LOAD_FAILED -> {
                                                    continuation.resume(true)
                                                }
                                                AdStatus.UNKNOWN -> {
                                                    continuation.resume(true)
                                                }
                                                else -> {
                                                }
                                            }
                                        }

                                    })
                                    .rxShow(supportFragmentManager,"AdDialogFragment")
                            }
                            else -> {
                                // Any other ad type ends the step at once, so navigation still
                                // happens without an ad.
                                continuation.resume(true)
                            }
                        }
                    }

                })
                put(object : StepRunner.Step() {
                    override suspend fun runStep(): Boolean {
                        // The callback gets the route string that the dispatcher resolves from
                        // secondPath.
                        DeepLinkDispatchProxy.instance.dispatch(secondPath){
                            // Nothing happens for an empty result: the page is neither finished
                            // nor navigated away from.
                            if (it.isNotEmpty()){
                                val router = ARouter.getInstance()
                                router.build(it)
                                    .withBoolean("isUnlock",true)
                                    .apply {
                                        // Because apply runs while the chain is being built,
                                        // finish() is requested before navigation() is called.
                                        finish()
                                    }.navigation(this@SecondSplashPage)
                            }
                        }
                        // The step returns right after calling dispatch, without waiting for its
                        // callback.
                        return false
                    }
                })
            }
        // start() is a suspending call, so it runs in the activity's coroutine scope rather than
        // blocking initLayout.
        scope.launch {
            runner.start()
        }
    }
}
