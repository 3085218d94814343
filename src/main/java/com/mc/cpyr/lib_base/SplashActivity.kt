package com.mc.cpyr.lib_base

import android.Manifest
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.base.helper.StepRunner
import com.mc.cpyr.lib_base.databinding.LayoutSplashBinding
import com.vellafen.openlib.helper.StartupFlow
import com.vellafen.openlib.ui.SplashAdFragment
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The launcher page. Under the splash layout it runs the start-up flow step by step: wait for the
 * SDK config, welcome and consent, permissions, wallpaper, splash ad; then it goes to the home page
 * through HomeIntercept and closes.
 */
class SplashActivity : ViActivity() {

    override fun initLayout() {
        val binding = LayoutSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val flow = StartupFlow(this)
        // What the app's receivers need: the call receiver gets PHONE_STATE only once it is granted.
        flow.setPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE))
        val runner = StepRunner.newRunner()
        // Suspends until the SDK config is ready. It always continues, since it returns true.
        runner.put(object : StepRunner.Step() {
            override suspend fun runStep(): Boolean {
                flow.waitConfig()
                return true
            }
        })
        // Each of these waits for the first callback from StartupFlow; the value passed is
        // ignored.
        runner.put(flowStep { flow.showWelcome(it) })
        runner.put(flowStep { flow.requestPermissions(it) })
        runner.put(flowStep { flow.showWallpaper(it) })
        // Continues on the splash ad's first onNext. If it never emits, the flow stays on this
        // step.
        runner.put(object : StepRunner.Step() {
            override suspend fun runStep(): Boolean = suspendCoroutine { continuation ->
                val step = StepRunner.StepContinuation(continuation)
                SplashAdFragment.newInstance().showReplace(supportFragmentManager)
                    .subscribeBy(onNext = { step.resume(true) })
            }
        })
        // Runs after the last step. It opens home first, then finishes, so back never returns to
        // the splash.
        runner.finishedAction = Runnable {
            HomeIntercept.instance.goHomePage()
            finish()
        }
        // Runs in the activity's scope, so the steps run one after another inside a single
        // coroutine.
        scope.launch {
            runner.start()
        }
    }

    /** A step that waits for the first result of a StartupFlow call. */
    private fun flowStep(call: (Consumer<Int>) -> Unit) = object : StepRunner.Step() {
        // Suspends until the callback fires, then always reports success.
        override suspend fun runStep(): Boolean = suspendCoroutine { continuation ->
            val step = StepRunner.StepContinuation(continuation)
            call(Consumer { step.resume(true) })
        }
    }
}
