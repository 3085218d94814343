/*
 * Coroutine that runs in a given context and, on completion, hands its result to a wrapped
 * continuation uCont. It resumes uCont either directly or through that continuation's interceptor
 * with cancellation handling. It also exposes uCont as its caller frame and the Job in its parent
 * context as its parent.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public class CancellableCoroutine<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {
    @NotNull
    @FieldMarker
    public final Continuation<T> uCont;

    @Override
    public final boolean isResumable() {
        return true;
    }

    @Override
    @Nullable
    public final CoroutineStackFrame getCallerFrame() {
        return (CoroutineStackFrame)this.uCont;
    }

    @Override
    @Nullable
    public final StackTraceElement getStackTraceElement() {
        return (StackTraceElement)null;
    }

    @Nullable
    public final Job getParent$kotlinx_coroutines_core() {
        return (Job)this.parentContext.get(Job.Key);
    }

    @Override
    public void resumeWithResult(@Nullable Object result) {
        // Resumes uCont in place, without dispatching; the result first passes through
        // recoverResult together with uCont.
        Continuation<T> cont = this.uCont;
        Object recovered = ResultKt.recoverResult(result, cont);
        cont.resumeWith(recovered);
    }

    @Override
    public void resumeCancellableWithResult(@Nullable Object result) {
        // Unlike resumeWithResult, this resumes the intercepted continuation, so the resumption
        // can be dispatched and can observe cancellation.
        Continuation intercepted = IntrinsicsKt__IntrinsicsJvmKt.intercepted(this.uCont);
        Object recovered = ResultKt.recoverResult(result, this.uCont);
        CancellableContinuationKt.resumeCancellableWith(intercepted, recovered);
    }

    public CancellableCoroutine(@NotNull CoroutineContext context, @NotNull Continuation<? super T> uCont) {
        super(context, true);
        this.uCont = (Continuation<T>) uCont;
    }

}
