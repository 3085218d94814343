/*
 * Converts between Executors and coroutine dispatchers, unwrapping an existing adapter instead of
 * nesting a new one. from(Executor) returns the dispatcher held by a DispatcherExecutor, and
 * asExecutor returns the executor behind an ExecutorCoroutineDispatcher. In any other case each
 * builds a fresh adapter. The ExecutorService overload always wraps, so each call yields a new
 * dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.JvmName;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class CoroutineExecutorsKt2 {
    @JvmName(
            name = "from"
    )
    @NotNull
    public static final CoroutineDispatcher from(@NotNull Executor $this$asCoroutineDispatcher) {
        // A DispatcherExecutor with a non-null dispatcher yields that dispatcher directly. This
        // avoids a dispatcher that dispatches through an executor that itself wraps a dispatcher.
        DispatcherExecutor dispatcherExecutor = $this$asCoroutineDispatcher instanceof DispatcherExecutor ? (DispatcherExecutor)$this$asCoroutineDispatcher : null;
        CoroutineDispatcher dispatcher;
        if (dispatcherExecutor != null) {
            dispatcher = dispatcherExecutor.dispatcher;
            if (dispatcher != null) {
                return dispatcher;
            }
        }

        dispatcher = new ExecutorDispatcher($this$asCoroutineDispatcher);
        return dispatcher;
    }

    @JvmName(
            name = "from"
    )
    @NotNull
    public static final ExecutorCoroutineDispatcher from(@NotNull ExecutorService $this$asCoroutineDispatcher) {
        ExecutorCoroutineDispatcher dispatcher = new ExecutorDispatcher($this$asCoroutineDispatcher);
        return dispatcher;
    }

    @NotNull
    public static final Executor asExecutor(@NotNull CoroutineDispatcher $this$asExecutor) {
        ExecutorCoroutineDispatcher executorDispatcher = $this$asExecutor instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher)$this$asExecutor : null;
        Executor executor;
        if (executorDispatcher != null) {
            executor = executorDispatcher.getExecutor();
            if (executor != null) {
                return executor;
            }
        }

        executor = new DispatcherExecutor($this$asExecutor);
        return executor;
    }
}
