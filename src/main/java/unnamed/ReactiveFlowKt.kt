/*
 * Converts between Publisher and Flow in both directions. It also lets each ContextInjector found
 * by ServiceLoader wrap a Publisher with a coroutine context, with each injector applied in turn
 * to the previous one's result.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.PublisherAsFlow
import unnamed.Publisher
import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext

private val providers = ServiceLoader
    .load(ContextInjector::class.java, ContextInjector::class.java.classLoader)
    .iterator()
    .asSequence()
    .toList()
    .toTypedArray()

public fun <T : Any> Publisher<T>.asFlow(): Flow<T> =
    PublisherAsFlow(this)

public fun <T : Any> Flow<T>.asPublisher(): Publisher<T> =
    PublisherFlowAdapter(this)

/**
 * 向[Publisher]中注入协程上下文
 */
public fun <T> Publisher<T>.injectCoroutineContext(context: CoroutineContext): Publisher<T> =
    providers.fold(this) { r, k -> k.injectCoroutineContext(r, context) }
