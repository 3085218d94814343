/*
 * Delay capability: suspend for a time, run a block after a timeout, or resume a continuation
 * later. The defaults build delay on scheduleResumeAfterDelay and send invokeOnTimeout to iu0's
 * default delay.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

// Time-based scheduling used for delays and timeouts.
@ov0
public interface ku0 {
    @Nullable
    Object delay(long timeMillis, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    vu0 invokeOnTimeout(long timeMillis, @NotNull Runnable block);

    void scheduleResumeAfterDelay(long timeMillis, @NotNull ct0<? super Unit> continuation);

    final class DefaultImpls {
        @Nullable
        public static Object delay(ku0 delay, long timeMillis, @NotNull Continuation<? super Unit> continuation) {
            // A zero or negative delay returns at once, without suspending or scheduling anything.
            if (timeMillis <= 0L) {
                return Unit.INSTANCE;
            }
            dt0 cancellable = new dt0<>(IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            delay.scheduleResumeAfterDelay(timeMillis, cancellable);
            // This is either the value, if the continuation has already resumed, or the suspension
            // marker when the caller must wait.
            Object result = cancellable.getResult();
            if (result == vg0.getCOROUTINE_SUSPENDED()) {
                bh0.probeCoroutineSuspended(continuation);
            }
            return result;
        }

        @NotNull
        public static vu0 invokeOnTimeout(ku0 delay, long timeMillis, @NotNull Runnable block) {
            return iu0.getDefaultDelay().invokeOnTimeout(timeMillis, block);
        }
    }
}
