package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * Loads a Lottie animation from the app's assets: emits its composition once and completes, or
 * fails with the load error. Disposing stops listening to the load.
 */
class RxLottieLoader(private val anim: LottieAnim) : Observable<LottieComposition>() {

    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        // A new create runs per subscriber, so each subscription starts its own load with its own
        // listeners.
        create<LottieComposition> { emitter ->
            val task = LottieCompositionFactory.fromAsset(AppComponentHolder.app, anim.name)
            val onLoaded = LottieListener<LottieComposition> {
                emitter.onNext(it)
                emitter.onComplete()
            }
            // tryOnError drops a failure that arrives after dispose instead of passing it to the
            // global Rx error handler.
            val onFailed = LottieListener<Throwable> { emitter.tryOnError(it) }
            task.addListener(onLoaded)
            task.addFailureListener(onFailed)
            // Dispose removes both listeners, so the task no longer calls into a finished emitter.
            emitter.setCancellable {
                task.removeListener(onLoaded)
                task.removeFailureListener(onFailed)
            }
        }.subscribe(observer)
    }
}
