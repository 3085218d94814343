/*
 * Runs one StepRunner step after a result landing. When the ad fragment does not show an ad, it
 * puts the cached ad and a new PrelandingFragment, built from the landing bundle, into the shared
 * object holder. It then opens the fullscreen container route and resumes with true. Otherwise it
 * resumes with false after a one-second delay on the fragment's scope.
 */
package com.vellafen.openlib.ui.landing

import com.alibaba.android.arouter.facade.Postcard
import com.dn.vi.app.base.helper.StepRunner
import com.vellafen.openlib.ui.newlanding.ResultLandingFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ObjectHolder as CacheStore
import unnamed.RouterContext as RouterHelper

class ResultLandingRunner(val fragment: ResultLandingFragment, val adFragment: PrelandingNoNaitveAdCacheFragment) : StepRunner.Step() {
    override suspend fun runStep(): Boolean {
        // The step stays suspended until one of the branches below resumes the wrapped
        // continuation.
        return suspendCoroutine { safeContinuation ->
            val continuation: Continuation<Boolean> = StepRunner.StepContinuation(safeContinuation)
            fragment.bundle?.also {
                if (!adFragment.showAd()) {
                    val helper = RouterHelper(fragment.requireActivity())
                    adFragment.adCaching?.also {
                        CacheStore.getInstance().apply {
                            // This put is skipped when adCaching is null, so any earlier entry
                            // under this key stays in place.
                            put("adCache", it)
                        }
                    }
                    // This local shadows the fragment property.
                    val fragment = PrelandingFragment.newInstance(it)
                    CacheStore.getInstance().apply {
                        // The fragment is stored before navigation, so the holder already has it
                        // when the container route opens.
                        put("Contain:Fragment", fragment)
                    }
                    val postcard: Postcard = helper.aRouter.build("/app/page/fullscreen/container")
                    postcard.navigation(helper.baseContext)

                    continuation.resume(true)
                } else {
                    // Ad is being shown: wait a moment, then report the step as not consumed
                    fragment.scope.launch {
                        delay(1000)
                        continuation.resume(false)
                    }
                }
            }

        }
    }
}
