/*
 * Routes time reads, thread parking and task tracking through an optional TimeSource, and falls
 * back to System clock calls and LockSupport when none is set. The single static field timeSource
 * is the shared state: setting it redirects every later call, and clearing it to null restores
 * platform behaviour. Each method reads the field once into a local, so one call uses one
 * consistent source even if another thread changes the field mid-call. Registration, tracking and
 * untracking have no fallback and do nothing without a source.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class TimeSourceHolder {

   @Nullable
   public static TimeSource timeSource;

   @Inline
   public static final long nanoTime() {
      TimeSource source = getTimeSource();
      long nanos;
      if (source != null) {
         nanos = source.nanoTime();
      } else {
         nanos = System.nanoTime();
      }

      return nanos;
   }

   @Inline
   public static final long currentTimeMillis() {
      TimeSource source = getTimeSource();
      long millis;
      if (source != null) {
         millis = source.currentTimeMillis();
      } else {
         millis = System.currentTimeMillis();
      }

      return millis;
   }

   @Inline
   public static final void parkNanos(Object blocker, long nanos) {
      TimeSource source = getTimeSource();
      if (source != null) {
         source.parkNanos(blocker, nanos);
      } else {
         LockSupport.parkNanos(blocker, nanos);
      }

   }

   @Inline
   public static final void unpark(Thread thread) {
      TimeSource source = getTimeSource();
      if (source != null) {
         source.unpark(thread);
      } else {
         LockSupport.unpark(thread);
      }

   }

   @Inline
   public static final void registerTimeLoopThread() {
      TimeSource source = getTimeSource();
      if (source != null) {
         source.registerTimeLoopThread();
      }

   }

   @Inline
   public static final void unregisterTimeLoopThread() {
      TimeSource source = getTimeSource();
      if (source != null) {
         source.unregisterTimeLoopThread();
      }

   }

   @Inline
   public static final Runnable wrapTask(Runnable block) {
      TimeSource source = getTimeSource();
      if (source != null) {
         // A source may decline to wrap by returning null, in which case the original block is
         // returned unchanged.
         Runnable wrapped = source.wrapTask(block);
         if (wrapped != null) {
            block = wrapped;
         }
      }

      return block;
   }

   @Inline
   public static final void trackTask() {
      TimeSource source = getTimeSource();
      if (source != null) {
         source.trackTask();
      }

   }

   @Inline
   public static final void unTrackTask() {
      TimeSource source = getTimeSource();
      if (source != null) {
         source.unTrackTask();
      }

   }

   @Nullable
   public static final TimeSource getTimeSource() {
      return timeSource;
   }

   public static final void setTimeSource(@Nullable TimeSource source) {
      timeSource = source;
   }
}
