/*
 * Converts between a kotlin.Result boxed as Object and a state object. A success value passes
 * through as itself, and a failure is wrapped in a HandledThrowable. recoverResult does the
 * reverse, turning a HandledThrowable back into a failed Result and any other value into a
 * successful one. When RECOVER_STACK_TRACES is on and the continuation is a CoroutineFrame, the
 * stored exception first gets its stack trace recovered against that frame.
 */
package unnamed;

import kotlin.Result;

public final class ResultKt {
    public static final @Nullable <T> Object toState(@NonNull Object obj) {
        Throwable th = Result.exceptionOrNull_impl(obj);
        return th == null ? obj : new HandledThrowable(th, false, 2, null);
    }

    public static final @NonNull <T> Object recoverResult(@Nullable Object obj, @NonNull Continuation<? super T> uCont) {
        if (obj instanceof HandledThrowable) {
            // Stack recovery only happens when the debug flag is set and the continuation can
            // supply frame information; otherwise the cause is rethrown as stored.
            if (DebugConfig.getRECOVER_STACK_TRACES() && (uCont instanceof CoroutineFrame)) {
                Object obj2 = Result.constructor_impl(CoroutineResults.createFailure(StackTraceRecovery.recoverStackTrace(((HandledThrowable) obj).cause, (CoroutineFrame) uCont)));
                return obj2;
            }
            Object obj3 = Result.constructor_impl(CoroutineResults.createFailure(((HandledThrowable) obj).cause));
            return obj3;
        }
        Object obj4 = Result.constructor_impl(obj);
        return obj4;
    }

    /**
     * Works like the one-argument toState, but recovers the stack trace of a failure against the
     * given continuation before wrapping it.
     */
    public static final @Nullable <T> Object toState(@NonNull Object obj, @NonNull ResultContinuation<?> resultContinuation) {
        Throwable th = Result.exceptionOrNull_impl(obj);
        return th == null ? obj : new HandledThrowable((DebugConfig.getRECOVER_STACK_TRACES() && (resultContinuation instanceof CoroutineFrame)) ? StackTraceRecovery.recoverStackTrace(th, (CoroutineFrame) resultContinuation) : th, false, 2, null);
    }
}
