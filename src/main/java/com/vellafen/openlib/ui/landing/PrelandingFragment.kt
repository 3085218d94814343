/*
 * Shows a full-screen ad before the landing page and blocks the back key until the ad is closed,
 * fails, or the close button is tapped. When the page first becomes visible, it queues two steps
 * in a StepRunner: first it installs the back-press shield, then it shows an AdCaching ad taken
 * from ObjectHolder under "adCache", or loads an online "level_win" ad if there is none. Both ad
 * paths attach the same observer, which logs exposure, click and close events with the bundle key
 * and calls doNext on close or error. doNext hands a LandingPageFragment over through
 * ObjectHolder, routes to the container page, then leaves this page.
 */
package com.vellafen.openlib.ui.landing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.dn.vi.app.base.app.DatabindingFragment
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.base.helper.StepRunner
import com.vellafen.openlib.databinding.OpenLayoutPrelandingBinding
import com.tz.gg.appproxy.AppAds
import com.tz.gg.appproxy.ad.AdCaching
import com.tz.gg.pipe.R
import com.tz.gg.zz.adsmodule.FullStateObserver
import kotlinx.coroutines.launch
import unnamed.AdContainer
import com.tz.gg.appproxy.AdFiller
import unnamed.ObjectHolder
import unnamed.RouterContext
import unnamed.WindowType
import unnamed.WifiLevelEvents.INSTANCE as WifiLevelEvents
import unnamed.observeForeverSafe
import unnamed.onceClick

/**
 * 落地页前的广告页
 * 屏蔽返回键，广告关闭或出错后进入落地页
 * */
class PrelandingFragment : DatabindingFragment<OpenLayoutPrelandingBinding>() {
    /**
     * Set only through newInstance. When null, doNext skips navigation but still goes back, and
     * every event is logged with "unknown1".
     */
    private var bundle: LandingBundle? = null

    /**
     * Enabled from construction, so its empty handler swallows every back press while it is
     * registered.
     */
    inner class ShieldBackpressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // 屏蔽返回
        }
    }

    /**
     * Reached from the ad close callback, the ad error callback and the close button.
     */
    private fun doNext() {
        bundle?.run {
            val router = RouterContext(requireActivity())
            val fragment = LandingPageFragment.newInstance(this)
            // The fragment is stored under "Contain:Fragment" before the route is built, so it is
            // already in place when navigation runs.
            ObjectHolder.getInstance().put("Contain:Fragment", fragment)
            router.getARouter().build("/app/page/fullscreen/container").navigation(router.baseContext)
        }
        // 跳转后退出当前页面
        (activity as? ViActivity)?.goBack()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The safe cast yields null if nothing is stored or the object is of another type, which
        // sends the second step to the online load.
        val adCaching = ObjectHolder.getInstance().get("adCache") as? AdCaching
        val runner = StepRunner.newRunner()
        runner.put(object : StepRunner.Step() {
            override suspend fun runStep(): Boolean {
                // Registered against viewLifecycleOwner, so the shield is removed together with
                // the view.
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner, ShieldBackpressCallback()
                )
                return true
            }
        })
        runner.put(object : StepRunner.Step() {
            override suspend fun runStep(): Boolean {
                // adResult is true whenever a cached object exists, whether or not its show
                // succeeds. It is false only when adCaching is null.
                val adResult = adCaching?.let {
                    val adContainer = binding.adContainer
                    val container = AdContainer(adContainer)
                    // The AdContainer wrapper is kept as a tag on the view under
                    // R.id.itemContainer.
                    adContainer.setTag(R.id.itemContainer, container)
                    it.show(container) { instance ->
                        val liveState = instance.liveState
                        liveState.observeForeverSafe(viewLifecycleOwner, object : FullStateObserver() {
                            override fun onExposed() {
                                super.onExposed()
                                WifiLevelEvents.stWifiLevelBeforeAdShow(bundle?.key ?: "unknown1")
                            }

                            override fun onClicked() {
                                super.onClicked()
                                WifiLevelEvents.stWifiLevelBeforeAdClick(bundle?.key ?: "unknown1")
                            }

                            override fun onError() {
                                super.onError()
                                doNext()
                            }

                            override fun onClosed() {
                                super.onClosed()
                                WifiLevelEvents.stWifiLevelBeforeAdCloseClick(bundle?.key ?: "unknown1")
                                doNext()
                            }
                        })
                    }
                    true
                } ?: false
                if (!adResult) { //没有缓存广告时加载在线广告
                    val context = requireContext()
                    val adContainer = binding.adContainer
                    val container = AdContainer(adContainer)
                    adContainer.setTag(R.id.itemContainer, container)
                    // The fallback requests placement "level_win" as a fullscreen window, bound to
                    // the view lifecycle.
                    AppAds.loadInto(
                        "level_win",
                        context,
                        AdFiller.RequestOption(container, viewLifecycleOwner, WindowType.FULLSCREEN)
                    ) { instance ->
                        val liveState = instance.liveState
                        liveState.observeForeverSafe(viewLifecycleOwner, object : FullStateObserver() {
                            override fun onExposed() {
                                super.onExposed()
                                WifiLevelEvents.stWifiLevelBeforeAdShow(bundle?.key ?: "unknown1")
                            }

                            override fun onClicked() {
                                super.onClicked()
                                WifiLevelEvents.stWifiLevelBeforeAdClick(bundle?.key ?: "unknown1")
                            }

                            override fun onError() {
                                super.onError()
                                doNext()
                            }

                            override fun onClosed() {
                                super.onClosed()
                                WifiLevelEvents.stWifiLevelBeforeAdCloseClick(bundle?.key ?: "unknown1")
                                doNext()
                            }
                        })
                    }
                }
                // The step reports true on both paths. Leaving the page depends on the observer
                // callbacks or the close button.
                return true
            }
        })
        // The steps are suspend functions, so the runner is started inside a coroutine on the
        // fragment scope.
        scope.launch {
            runner.start()
        }
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OpenLayoutPrelandingBinding {
        return OpenLayoutPrelandingBinding.inflate(inflater, container, false).apply {
            // The close button logs a close event and exits without waiting for the ad.
            close.onceClick {
                WifiLevelEvents.stWifiLevelBeforeAdCloseClick(bundle?.key ?: "unknown1")
                doNext()
            }
        }
    }

    companion object {
        /**
         * Lets Java callers use PrelandingFragment.newInstance directly.
         */
        @JvmStatic
        fun newInstance(bundle: LandingBundle): PrelandingFragment {
            return PrelandingFragment().apply {
                this.bundle = bundle
            }
        }
    }

    override fun getPageName(): String {
        return "Prelanding"
    }
}
