/*
 * A Deferred coroutine that does not run its block when built. The constructor only prepares the
 * block as a continuation, and onStart launches it once the coroutine is started.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

import kotlinx.coroutines.DeferredCoroutine;

/**
 * 延迟启动的 Deferred 协程
 */
public final class DeferredBlockCoroutine<T> extends DeferredCoroutine<T> {
    public final Continuation<Unit> startContinuation;

    /**
     * Runs given [block] on this coroutine.
     */
    @Override
    public void onStart() {
        CoroutineCancellableKt.startCoroutineCancellable(this.startContinuation, this);
    }

    public DeferredBlockCoroutine(@NotNull CoroutineContext parentContext, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        // false makes the coroutine start inactive, so nothing runs until it is started and
        // onStart fires.
        super(parentContext, false);
        // Created unintercepted, with this as both receiver scope and completion, so the block's
        // result completes this Deferred.
        this.startContinuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
    }
}
