package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.newCoroutineContext

object BlockingRunner {

    /**
     * Runs a new coroutine and **blocks** the current thread until its completion.
     *
     * @param context the context of the coroutine. Without an interceptor, an event loop of this thread is used.
     * @param block the coroutine code.
     */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun <T> runBlocking(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): T {
        // The blocked caller is this thread, so the coroutine is tied to it.
        val currentThread = Thread.currentThread()
        val contextInterceptor = context[ContinuationInterceptor]
        val eventLoop: EventLoop?
        val newContext: CoroutineContext
        // With no dispatcher in the context, the block runs on this thread's own event loop.
        if (contextInterceptor == null) {
            // create or use private event loop if no dispatcher is specified
            eventLoop = EventLoopHolder.eventLoop
            newContext = GlobalScope.newCoroutineContext(context + eventLoop)
        } else {
            // See if context's interceptor is an event loop that we shall use
            // or take an existing thread-local event loop if present (but don't create one)
            eventLoop = (contextInterceptor as? EventLoop)?.takeIf { it.shouldBeProcessedFromContext() }
                ?: EventLoopHolder.currentOrNull()
            newContext = GlobalScope.newCoroutineContext(context)
        }
        val coroutine = BlockingCoroutine<T>(newContext, currentThread, eventLoop)
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
        return coroutine.joinBlocking()
    }
}
