/*
 * Adapts a plain Executor into the dispatcher wrapper: the constructor stores it once, getExecutor
 * hands it back, and the superclass's future-cancellation setup runs after the store.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher extends DispatcherWrapper {
    @NonNull
    public final Executor executor;

    @Override
    @NonNull
    public Executor getExecutor() {
        return this.executor;
    }

    public ExecutorDispatcher(@NonNull Executor executor) {
        this.executor = executor;
        initFutureCancellation$kotlinx_coroutines_core();
    }
}
