/*
 * Top-level functions mirror the coroutine builders but take the body as a plain two-argument
 * function with an explicit Continuation, and pass every call on unchanged to xs0, or to ws0 for
 * runBlocking.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

// Entry points that take the continuation explicitly and delegate to the coroutine builders.

fun invokeWithDispatcher(
    dispatcher: CoroutineDispatcher,
    block: (CoroutineScope, Continuation<Any?>) -> Any?,
    continuation: Continuation<Any?>
): Any? = xs0.invoke(dispatcher, block, continuation)

/**
 * Unlike launch, returns a Deferred whose value is the block's result.
 */
fun <T> async(
    scope: CoroutineScope,
    context: CoroutineContext,
    start: CoroutineStart,
    block: (CoroutineScope, Continuation<T>) -> Any?
): Deferred<T> = xs0.async(scope, context, start, block)

/**
 * Typed form of invokeWithDispatcher, forwarding to the same xs0.invoke.
 */
fun <T> invoke(
    dispatcher: CoroutineDispatcher,
    block: (CoroutineScope, Continuation<T>) -> Any?,
    continuation: Continuation<T>
): Any? = xs0.invoke(dispatcher, block, continuation)

fun launch(
    scope: CoroutineScope,
    context: CoroutineContext,
    start: CoroutineStart,
    block: (CoroutineScope, Continuation<Unit>) -> Any?
): Job = xs0.launch(scope, context, start, block)

/**
 * Blocks the calling thread until the block finishes, and is declared to throw
 * InterruptedException.
 */
@Throws(InterruptedException::class)
fun <T> runBlocking(
    context: CoroutineContext,
    block: (CoroutineScope, Continuation<T>) -> Any?
): T = ws0.runBlocking(context, block)

/**
 * The Any? result follows the convention for calling suspend code with an explicit continuation:
 * either the value or the suspension marker.
 */
fun <T> withContext(
    context: CoroutineContext,
    block: (CoroutineScope, Continuation<T>) -> Any?,
    continuation: Continuation<T>
): Any? = xs0.withContext(context, block, continuation)
