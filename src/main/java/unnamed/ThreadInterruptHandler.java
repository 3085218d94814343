/*
 * Interrupts the thread that created it when the Job's completion handler fires while that thread
 * is in a blocking section. State 0 means running, 1 means the section ended and interrupts are
 * off, 2 means an interrupt is underway, and 3 means the interrupt has been sent. The creating
 * thread calls setup before the blocking work and clearInterrupt after it; compare-and-set on the
 * state ensures that only one of the job handler and clearInterrupt acts.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ThreadInterruptHandler implements SingleArgFunction {
   public final Job job;
   public final Thread thread;
   public volatile int _state;
   public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ThreadInterruptHandler.class, "_state");
   public DisposableHandle disposeHandle;

   public ThreadInterruptHandler(@NonNull Job job) {
      this.job = job;
      this._state = 0;
      // The constructing thread is the one that gets interrupted later.
      this.thread = Thread.currentThread();
   }

   private final Void illegalState(int state) {
      String message = "Illegal state " + state;
      throw new IllegalStateException(message.toString());
   }

   public final void setup() {
      // Registers before the state is checked, because with invokeImmediately set the handler can
      // run during this call and move the state to 2 or 3.
      this.disposeHandle = this.job.invokeOnCompletion(true, true, this);

      while(true) {
         int state = this._state;
         switch(state) {
         case 0:
            // Setting 0 to 0 only confirms that no handler ran in the meantime; a failed compare
            // goes round the loop again.
            if (!STATE_UPDATER.compareAndSet(this, state, 0)) {
               continue;
            }

            return;
         case 1:
         default:
            this.illegalState(state);
            throw null;
         // The handler already fired, so setup returns and clearInterrupt deals with the
         // interrupt.
         case 2:
         case 3:
            return;
         }
      }
   }

   public final void clearInterrupt() {
      while(true) {
         int state = this._state;
         DisposableHandle handle;
         switch(state) {
         case 0:
            // Moving to 1 stops any later handler from interrupting, and the job registration is
            // then disposed.
            if (STATE_UPDATER.compareAndSet(this, state, 1)) {
               handle = this.disposeHandle;
               if (handle != null) {
                  handle.dispose();
               }

               return;
            }
            continue;
         case 1:
         default:
            this.illegalState(state);
            throw null;
         // An interrupt is underway, so the loop spins until the handler writes 3.
         case 2:
            break;
         case 3:
            // Clears the interrupt flag the handler set so it does not carry into code after the
            // blocking section.
            Thread.interrupted();
            return;
         }
      }
   }

   @Override
   public Object invoke(Object cause) {
      this.invoke((Throwable)cause);
      return Unit.INSTANCE;
   }

   public void invoke(@Nullable Throwable cause) {
      int state;
      while(true) {
         state = this._state;
         switch(state) {
         case 0:
            // Winning the change to 2 makes this the only interrupt sent; writing 3 afterwards
            // tells clearInterrupt it is done.
            if (STATE_UPDATER.compareAndSet(this, state, 2)) {
               this.thread.interrupt();
               this._state = 3;
               return;
            }
            continue;
         case 1:
         // A repeated call, or a call after clearInterrupt, does nothing.
         case 2:
         case 3:
            return;
         default:
            this.illegalState(state);
            throw null;
         }
      }
   }
}
