/*
 * Runs as a CancellableCoroutine over the given context and continuation, changing only its answer
 * to a child's cancellation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine that ignores cancellation from a child.
 */
public final class NonCancellableChild<T> extends CancellableCoroutine<T> {
    public NonCancellableChild(@NonNull2
    CoroutineContext context, @NonNull2
    Continuation<? super T> continuation) {
        super(context, continuation);
    }
    
    @Override
    public boolean childCancelled(@NonNull2
    Throwable cause) {
        // False signals that this coroutine does not take on the child's cause.
        return false;
    }
}
