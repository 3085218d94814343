/*
 * A broadcast coroutine that does not run its block when created. It builds an unintercepted
 * continuation for the block up front, and opening the first subscription starts it through start
 * and onStart.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public final class LazyBroadcastCoroutine<E> extends BroadcastCoroutine<E> {
    public final Continuation<Unit> continuation;

    public LazyBroadcastCoroutine(@NotNull CoroutineContext parentContext, @NotNull BroadcastChannel<E> channel,
            @NotNull Function2<? super ProducerScope<? super E>, ? super Continuation<? super Unit>, ? extends Object> block) {
        // false creates the coroutine in the inactive state, so the block waits until start is
        // called.
        super(parentContext, channel, false);
        continuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this,
                this);
    }

    @Override
    @NotNull
    public ReceiveChannel<E> openSubscription() {
        // The subscription is opened before start, so a subscriber does not miss elements the
        // block sends right after it begins.
        ReceiveChannel<E> subscription = getChannel().openSubscription();
        start();
        return subscription;
    }

    @Override
    public void onStart() {
        // Resumes the stored continuation with this coroutine as its completion, so cancelling the
        // coroutine also reaches the block.
        CoroutineCancellableKt.startCoroutineCancellable(continuation, this);
    }
}
