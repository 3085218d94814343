/*
 * Adapts an RxJava Disposable to a DisposableHandle, so disposing the handle disposes the
 * scheduled task.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public final class SchedulerHandle implements DisposableHandle {
   public final Disposable disposable;

   public SchedulerHandle(Disposable disposable) {
      this.disposable = disposable;
   }

   @Override
   public void dispose() {
      this.disposable.dispose();
   }
}
