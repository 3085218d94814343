/*
 * Cancellation handler attached to a job that cancels a cancellable continuation when run. It
 * ignores the cause passed in and uses the cancellation cause the child computes from the job held
 * by the base class.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.JvmField;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChildContinuation extends tv0<Job> {
   @NotNull
   @JvmField
   public final CancellableContinuationImpl<?> child;

   public ChildContinuation(@NotNull Job parent, @NotNull CancellableContinuationImpl<?> child) {
      super(parent);
      this.child = child;
   }

   @Override
   public void invoke(@Nullable Throwable cause) {
      CancellableContinuationImpl<?> child = this.child;
      child.parentCancelled$kotlinx_coroutines_core(child.getContinuationCancellationCause(this.job));
   }

   /**
    * Untyped function entry: casts the argument to Throwable, runs the typed handler and returns
    * Unit.
    */
   @Override
   public Object invoke(Object cause) {
      this.invoke((Throwable)cause);
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public String toString() {
      return "ChildContinuation[" + this.child + ']';
   }
}
