package unnamed

import io.reactivex.rxjava3.core.Maybe
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext

object RxMaybeBridge {

    /**
     * Runs once per subscription, so each subscriber starts its own coroutine.
     */
    private fun <T> createMaybe(
        scope: CoroutineScope,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T?
    ) = Maybe.create<T> { emitter ->
        val newContext = scope.newCoroutineContext(context)
        val coroutine = MaybeEmitterCoroutine(newContext, emitter)
        // Registered before start, so disposing the Maybe cancels the coroutine at any point.
        emitter.setCancellable(DisposeHandle(coroutine))
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    }

    /**
     * Creates a cold [Maybe] that runs [block] in a new coroutine of [GlobalScope].
     * The [context] must not contain a [Job]; the coroutine is cancelled through the emitter's cancellable.
     */
    @JvmStatic
    fun <T : Any> rxMaybe(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T?): Maybe<T> {
        // A Job would tie the coroutine to an outer lifecycle; disposal must stay the only way to
        // cancel it.
        if (context[Job] != null) throw IllegalArgumentException(
            "Maybe context cannot contain job in it." +
                    "Its lifecycle should be managed via Disposable handle. Had $context"
        )
        return createMaybe(GlobalScope, context, block)
    }
}
