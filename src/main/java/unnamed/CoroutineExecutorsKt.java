/*
 * Builds coroutine dispatchers backed by ThreadPoolDispatcher, checking the thread count first.
 */
package unnamed;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 *  线程池执行器引擎
 */
public final class CoroutineExecutorsKt {
    @NotNull
    @ExperimentalApi
    public static final ExecutorCoroutineDispatcher newSingleThreadContext(@NotNull String name) {
        // Same as a fixed pool of exactly one thread.
        return newFixedThreadPoolContext(1, name);
    }

    @NotNull
    @ExperimentalApi
    public static final ExecutorCoroutineDispatcher newFixedThreadPoolContext(int nThreads, @NotNull String name) {
        boolean r = true;
        // Counts below one are rejected: nThreads = 0 throws IllegalArgumentException with
        // "Expected at least one thread, but 0 specified".
        if (nThreads < 1) {
            r = false;
        }
        if (!r) {
            throw new IllegalArgumentException(("Expected at least one thread, but " + nThreads + " specified").toString());
        }
        ExecutorCoroutineDispatcher dispatcher = new ThreadPoolDispatcher(nThreads, name);
        return dispatcher;
    }
}
