/*
 * Adapts a coroutine dispatcher to the java.util.concurrent Executor interface so executor-based
 * APIs can run work on it.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherExecutor implements Executor {
    @NonNull2
    @FieldMarker
    public final CoroutineDispatcher dispatcher;

    public DispatcherExecutor(@NonNull2 CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(@NonNull2 Runnable command) {
        // Each command is dispatched with an empty coroutine context, so the dispatcher sees no
        // job or other context elements.
        this.dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, command);
    }

    @Override
    @NonNull2
    public String toString() {
        return this.dispatcher.toString();
    }
}
