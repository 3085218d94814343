package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 可合并的流
 *
 */
@ExperimentalCoroutinesApi
public interface FusibleFlow<T> : Flow<T> {
    /**
     * Fusion method.
     *
     * @param [context] context to fuse into the resulting flow
     * @param [capacity] channel capacity of the resulting flow, -3 by default
     */
        public fun fuse(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3
    ): FusibleFlow<T>

}
