/*
 * Coroutine dispatcher backed by an RxJava 3 Scheduler: dispatched blocks, delayed resumes and
 * timeouts all become scheduleDirect calls on that scheduler. A delayed resume is disposed when
 * the coroutine is cancelled, and a timeout returns a handle that disposes its scheduled task. Two
 * dispatchers are equal when they wrap the same scheduler instance.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.rx3.RxAwaitKt;

public final class SchedulerDispatcher extends CoroutineDispatcher implements Delay {
   @NonNull
   public final Scheduler scheduler;

   public SchedulerDispatcher(@NonNull Scheduler scheduler) {
      this.scheduler = scheduler;
   }

   @Override
   @Nullable
   public Object delay(long timeMillis, @NonNull Continuation<? super Unit> continuation) {
      return Delay.DefaultImpls.delay(this, timeMillis, continuation);
   }

   @Override
   public void dispatch(@NonNull CoroutineContext context, @NonNull Runnable block) {
      this.scheduler.scheduleDirect(block);
   }

   @NonNull
   public final Scheduler getScheduler() {
      return this.scheduler;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Compares schedulers by identity, in line with the identity hash code below, so equal
      // dispatchers always hash alike.
      return other instanceof SchedulerDispatcher && ((SchedulerDispatcher)other).scheduler == this.scheduler;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.scheduler);
   }

   @Override
   @NonNull
   public String toString() {
      return this.scheduler.toString();
   }

   @Override
   public void scheduleResumeAfterDelay(long timeMillis, @NonNull final ResultContinuation<? super Unit> continuation) {
      Scheduler scheduler = this.scheduler;
      Runnable resume = new Runnable() {
         @Override
         public final void run() {
            // Resumes without another dispatch because the task is already running on the
            // scheduler.
            continuation.resumeUndispatched(SchedulerDispatcher.this, Unit.INSTANCE);
         }
      };
      TimeUnit unit = TimeUnit.MILLISECONDS;
      Disposable disposable = scheduler.scheduleDirect(resume, timeMillis, unit);
      // Cancelling the continuation disposes the pending task so it does not resume the coroutine
      // later.
      RxAwaitKt.disposeOnCancellation(continuation, disposable);
   }

   @Override
   @NonNull
   public DisposableHandle invokeOnTimeout(long timeMillis, @NonNull Runnable block) {
      Scheduler scheduler = this.scheduler;
      TimeUnit unit = TimeUnit.MILLISECONDS;
      Disposable disposable = scheduler.scheduleDirect(block, timeMillis, unit);
      // Disposing the returned handle cancels the scheduled block if it has not run yet.
      return new SchedulerHandle(disposable);
   }
}
