/*
 * Completion handler tied to a Job. When invoked, whatever the cause, it cancels the held Future
 * without interrupting a task that is already running.
 */
package unnamed;

import java.util.concurrent.Future;

public final class CancelFutureOnCompletion extends SelectNode<Job> {
   public final Future<?> future;

   @Override
   @NonNull2
   public String toString() {
      return "CancelFutureOnCompletion[" + this.future + "]";
   }

   public CancelFutureOnCompletion(@NonNull2 Job job, @NonNull2 Future<?> future) {
      super(job);
      this.future = future;
   }

   @Override
   public void invoke(@Nullable2 Throwable cause) {
      this.future.cancel(false);
   }

   /**
    * The untyped entry point casts its argument to Throwable, delegates to the typed version and
    * returns Unit.
    */
   @Override
   public Object invoke(Object cause) {
      this.invoke((Throwable)cause);
      return Unit.INSTANCE;
   }
}
