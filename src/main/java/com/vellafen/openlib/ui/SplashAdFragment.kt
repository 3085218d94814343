/*
 * Shows a splash ad full-screen and reports what happened as integer codes. Callers build it with
 * newInstance and show it with showReplace, which returns an Observable of those codes. When the
 * activity is created it sends a start event, starts a 5-second timeout that sends -3, and loads
 * the "splash" ad into the layout container. Ad states then map to codes: an error sends -2,
 * closed sends -3 and clicked sends -1. Reaching the exposed state ends the timeout and replaces
 * the placeholder background with white.
 */
package com.vellafen.openlib.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.dn.vi.app.base.app.DatabindingFragment
import com.dn.vi.app.base.helper.TimeoutCont
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.vellafen.openlib.databinding.OpenLayoutSplashAdBinding
import com.tz.gg.appproxy.AppAds
import com.tz.gg.zz.adsmodule.AdState
import io.reactivex.rxjava3.core.Observable
import unnamed.AdContainer
import unnamed.AnalyticsDispatcher.INSTANCE as AnalyticsDispatcher
import unnamed.LiveDataUtil
import com.dn.vi.app.cm.log.VLog
import unnamed.backgroundDrawable
import unnamed.removeFromParent

class SplashAdFragment : DatabindingFragment<OpenLayoutSplashAdBinding>() {

    private val dispatch by lazy { //利用 BtnInterfaceObserver 这个工具可以方便切换 fragment 后，做界面回调
        BtnInterfaceObserver(this)
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OpenLayoutSplashAdBinding {
        return OpenLayoutSplashAdBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AnalyticsDispatcher.sendEvent("app_splash_start")

        //开启超时机制，超时后按关闭分发
        val drone = TimeoutCont(scope).createJob(5000) {
            if (VLog.considerLog(1)) {
                VLog.d("on splash display timeout")
            }
            // The timeout sends the same -3 as a closed ad, so a slow ad is treated as dismissed.
            dispatch.dispatchButtonClickObserver(-3)
        }

        //开启广告展示
        val container: ViewGroup = binding.container
        val adContainer = AdContainer(container)
        container.setTag(com.tz.gg.pipe.R.id.itemContainer, adContainer)
        AppAds.loadInto("splash", requireContext(), adContainer, viewLifecycleOwner, { render ->
            LiveDataUtil.observeForeverSafe(render.liveState, viewLifecycleOwner, Observer<AdState> {
                // LiveData can hand over null, so those updates are skipped before any state
                // check.
                if (it == null) {
                    return@Observer
                }
                if (VLog.considerLog(1)) {
                    VLog.d("on splash ad state : $it")
                }
                // This uses isAtLeast rather than equality, so any state ordered at or after
                // EXPOSED also ends the timeout, not just EXPOSED itself.
                if (it.isAtLeast(AdState.EXPOSED)) { //达到展示状态后结束超时
                    drone.done()
                }
                when (it) {
                    AdState.ERROR -> { //加载错误
                        if (VLog.considerLog(3)) {
                            VLog.w("ad load error")
                        }
                        dispatch.dispatchButtonClickObserver(-2)
                    }
                    AdState.CLOSED -> {
                        dispatch.dispatchButtonClickObserver(-3)
                    }
                    AdState.CLICKED -> {
                        dispatch.dispatchButtonClickObserver(-1)
                    }
                    AdState.EXPOSED -> { //广告展示后关闭背景图
                        binding.container.backgroundDrawable = ColorDrawable(Color.WHITE)
                        // The static splash image stays until the ad shows, so a failed load never
                        // leaves an empty screen.
                        binding.bgSplash.removeFromParent()
                    }
                    else -> {
                        //do nothing
                    }
                }
            })
        })
    }

    //请使用 showReplace 显示此弹框
    fun showReplace(fm: FragmentManager): Observable<Int> {
        // This replaces whatever is in android.R.id.content under the "splash_ad" tag. The
        // returned Observable carries the -1, -2 and -3 codes sent through dispatch above.
        return dispatch.rxReplace(fm, android.R.id.content, "splash_ad", this)
    }

    companion object {
        @JvmStatic
        fun newInstance(): SplashAdFragment {
            return SplashAdFragment().apply {
                // The bundle is empty, so the fragment gets a non-null arguments object but reads
                // nothing from it.
                arguments = Bundle().apply {

                }
            }
        }
    }
}
