/*
 * Resumes the wrapped continuation with its context's thread-local elements installed on the
 * current thread for the duration of the call.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ThreadContextKt;

public final class ThreadContextContinuation<T> extends CancellableCoroutine<T> {
    @Override
    public void resumeWithResult(@Nullable Object obj) {
        Object result = CompletionStates.recoverResult(obj, this.uCont);
        CoroutineContext context = this.uCont.getContext();
        Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
        try {
            this.uCont.resumeWith(result);
            Unit unit = Unit.INSTANCE;
        } finally {
            // Restoring in finally puts the previous thread-local values back even if resumeWith
            // throws.
            ThreadContextKt.restoreThreadContext(context, updateThreadContext);
        }
    }

    public ThreadContextContinuation(@NonNull CoroutineContext context, @NonNull Continuation<? super T> continuation) {
        super(context, continuation);
    }
}
