/*
 * Coroutine dispatcher backed by a scheduled thread pool of threadCount PoolThreads, each named
 * from threadNamePrefix. close shuts the pool down.
 */
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class ThreadPoolDispatcher(
    private val threadCount: Int,
    private val threadNamePrefix: String
) : ExecutorCoroutineDispatcher() {
    override val executor: Executor

    /**
     * Numbers threads from 1 when the pool has more than one, e.g. prefix "io" gives io-1, io-2.
     */
    private val threadIndex = AtomicInteger()

    init {
        executor = Executors.newScheduledThreadPool(threadCount) { runnable ->
            //PoolThread 是线程类 name 用于指定线程的名字
            if (threadCount == 1) {
                PoolThread(this, runnable, threadNamePrefix)
            } else {
                PoolThread(this, runnable, threadNamePrefix + "-" + threadIndex.incrementAndGet())
            }
        }
        initFutureCancellation()
    }

    /**
     * The cast holds because newScheduledThreadPool returns an ExecutorService. shutdown accepts
     * no new tasks but does not wait for queued ones.
     */
    override fun close() {
        (executor as ExecutorService).shutdown()
    }

    override fun toString(): String = "ThreadPoolDispatcher[$threadCount, $threadNamePrefix]"
}
