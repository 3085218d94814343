/*
 * Event loop base tied to a dedicated thread: delayed tasks are handed to DefaultExecutor, and
 * wake-ups unpark the loop's thread.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public abstract class ParkingEventLoop extends EventLoop {
   @NonNull
   public abstract Thread thread();

   public final void scheduleDelayed(long delay, @NonNull EventLoopBase.DelayedTask task) {
      // With assertions enabled, calling this on DefaultExecutor.INSTANCE throws AssertionError.
      if (DebugStringsKt.getASSERTIONS_ENABLED() && !(this != DefaultExecutor.INSTANCE)) {
         throw new AssertionError();
      } else {
         DefaultExecutor.INSTANCE.schedule(delay, task);
      }
   }

   public final void unparkThread() {
      Thread thread = this.thread();
      // The loop's own thread has no need to wake itself, so unparking is skipped there; a time
      // source, when one is set, does the unpark instead.
      if (Thread.currentThread() != thread) {
         ParkTimeSource timeSource = TimeSourceHolder.getTimeSource();
         if (timeSource != null) {
            timeSource.unpark(thread);
         } else {
            LockSupport.unpark(thread);
         }
      }

   }
}
