/*
 * Coroutine whose block is turned into a continuation at construction, with this coroutine as
 * receiver and completion, and starts it only when onStart runs, since the parent constructor
 * receives false for active.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public final class StartableCoroutine extends AbstractCoroutine {
   public final Continuation<Unit> continuation;

   public StartableCoroutine(@NonNull CoroutineContext parentContext, @NonNull SuspendBlock<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
      super(parentContext, false);
      this.continuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
   }

   @Override
   public void onStart() {
      // Runs the prepared continuation in a cancellable way once the coroutine is started.
      CancellableKt.startCoroutineCancellable(this.continuation, this);
   }
}
