/*
 * Starts suspend functions and existing continuations through their context's interceptor and
 * resumes them with Unit via CancellableResumer. Any exception thrown while creating, intercepting
 * or first resuming the coroutine is caught. It is then handed to a completion continuation as a
 * failed Result instead of escaping to the caller.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public final class CoroutineCancellableKt {
    /**
     * Runs the block; if it throws, the continuation is resumed with that exception as a failure,
     * while a normal return leaves the continuation untouched.
     */
    public static final void invokeOrResumeWithFailure(Continuation<?> continuation, Function0<Unit> function0) {
        try {
            function0.invoke();
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
        }
    }

    @InternalCoroutinesApi
    public static final <T> void startCoroutineCancellable(@NotNull Function1<? super Continuation<? super T>, ? extends Object> singleArgFunction, @NotNull Continuation<? super T> continuation) {
        try {
            // Creates a fresh coroutine whose completion is the passed continuation, then wraps it
            // with the context's interceptor so the first resume runs where the interceptor
            // decides.
            Continuation intercepted = IntrinsicsKt__IntrinsicsJvmKt.intercepted(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(singleArgFunction, continuation));
            Result.Companion companion = Result.Companion;
            // Starting is a resume with Unit; the coroutine body begins running from this call.
            CancellableResumer.resumeCancellableWith(intercepted, Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
        }
    }

    /**
     * Same flow as the one-argument form, but r is handed to the block as its receiver or first
     * argument.
     */
    public static final <R, T> void startCoroutineCancellable(@NotNull Function2<? super R, ? super Continuation<? super T>, ? extends Object> suspendBlock, R r, @NotNull Continuation<? super T> continuation) {
        try {
            Continuation intercepted = IntrinsicsKt__IntrinsicsJvmKt.intercepted(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(suspendBlock, r, continuation));
            Result.Companion companion = Result.Companion;
            CancellableResumer.resumeCancellableWith(intercepted, Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
        }
    }

    /**
     * The continuation already exists, so only interception and the Unit resume happen here; a
     * failure goes to fatalCompletion, not to the continuation being started.
     */
    public static final void startCoroutineCancellable(@NotNull Continuation<? super Unit> $this$startCoroutineCancellable, @NotNull Continuation<?> fatalCompletion) {
        try {
            Continuation intercepted = IntrinsicsKt__IntrinsicsJvmKt.intercepted($this$startCoroutineCancellable);
            Result.Companion companion = Result.Companion;
            CancellableResumer.resumeCancellableWith(intercepted, Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            fatalCompletion.resumeWith(Result.constructor_impl(ResultKt.createFailure(e)));
        }
    }
}
