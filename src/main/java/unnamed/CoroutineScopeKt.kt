package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

/**
 * Creates a [CoroutineScope] and calls the specified suspend block with this scope.
 * The provided scope inherits its [coroutineContext][CoroutineScope.coroutineContext] from the outer scope, but overrides
 * the context's [Job].
 *
 * This function returns as soon as the given block and all its children coroutines are completed.
 */
suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R {
 // The block starts in the caller's thread without dispatch. If it finishes without suspending,
 // its result returns directly. Otherwise the caller resumes through uCont once the block and all
 // children complete.
 return suspendCoroutineUninterceptedOrReturn { uCont ->
 val coroutine = ScopeCoroutine(uCont.context, uCont)
 coroutine.startUndispatchedOrReturn(coroutine, block)
 }
}

/**
 * Creates a [CoroutineScope] that wraps the given coroutine [context].
 *
 * If the given [context] does not contain a [Job] element, then a default `Job()` is created.
 * This way, failure of any child coroutine in this scope or [cancellation][CoroutineScope.cancel] of the scope
 * itself cancels all the scope's children, just like inside [coroutineScope] block.
 */
@Suppress("FunctionName")
public fun CoroutineScope(context: CoroutineContext): CoroutineScope = ContextScope(if (context[Job] != null) context else context + Job())

/**
 * SupervisorJob keeps one child's failure from cancelling its siblings. Children run on
 * Dispatchers.Main unless they override it.
 */
public fun MainScope(): CoroutineScope = ContextScope(SupervisorJob() + Dispatchers.Main)

/**
 * Cancels this scope, including its job and all its children with an optional cancellation [cause].
 * A cause can be used to specify an error message or to provide other details on
 * a cancellation reason for debugging purposes.
 * Throws [IllegalStateException] if the scope does not have a job in it.
 */
public fun CoroutineScope.cancel(cause: java.util.concurrent.CancellationException? = null): Unit {
  // A scope without a Job cannot be cancelled, so this throws IllegalStateException instead of
  // silently doing nothing.
  val job = coroutineContext[Job]
      ?: error("Scope cannot be cancelled because it does not have a job: $this")
  job.cancel(cause)
}

/**
 * Ensures that the job in this scope's context is still active, see [CoroutineContext.ensureActive].
 */
public fun CoroutineScope.ensureActive(): Unit {
    // Throws CancellationException when the scope's job is no longer active.
    coroutineContext.ensureActive()
}

/**
 * `true` when the job of this scope is active or when the scope has no job.
 */
public val CoroutineScope.isActive: Boolean
  get() = coroutineContext[Job]?.isActive ?: true

/**
 * Returns a scope that inherits from this scope
 * but overrides its [coroutine context][CoroutineScope.coroutineContext].
 * The overriding context is appended to the parent's one.
 */
public operator fun CoroutineScope.plus(context: CoroutineContext): CoroutineScope = ContextScope(coroutineContext + context)

/**
 * Cancels this scope, including its job and all its children with the specified diagnostic [message] and an
 * optional original [cause]. A cause can be used to specify an error message or to provide other details on
 * a cancellation reason for debugging purposes.
 * Throws [IllegalStateException] if the scope does not have a job in it.
 * @see cancel
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun CoroutineScope.cancel(message: String, cause: Throwable? = null): Unit {
  // Bundles the message and cause into one CancellationException and delegates to the cause-only
  // overload.
  cancel(CancellationException(message, cause))
}
