/*
 * Records a Throwable with a handled flag that can change from unhandled to handled once, even
 * across threads. makeHandled returns true only for the caller whose compare-and-set moves the
 * flag from 0 to 1; a later or losing caller gets false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally {
   @NotNull
   @FieldMarker
   public final Throwable cause;
   public volatile int _handled;
   public static final AtomicIntegerFieldUpdater handledUpdater;

   public final boolean getHandled() {
      return this._handled != 0;
   }

   public final boolean makeHandled() {
      return handledUpdater.compareAndSet(this, 0, 1);
   }

   @Override
   @NotNull
   public String toString() {
      return DebugUtils.getClassSimpleName((Object)this) + '[' + this.cause + ']';
   }

   public CompletedExceptionally(@NotNull Throwable cause, boolean handled) {


      super();
      this.cause = cause;
      this._handled = handled ? 1 : 0;
   }

   // handled 未传入时默认为 false
   public CompletedExceptionally(Throwable cause, boolean handled, int mask, DefaultConstructorMarker marker) {
      // If bit 2 of mask is set, handled counts as omitted and is forced to false. For example,
      // mask 2 gives false and mask 0 keeps the value passed.
      this(cause, (mask & 2) != 0 ? false : handled);
   }

   static {
      // newUpdater needs _handled to remain a volatile int with this exact name, otherwise class
      // initialization fails.
      handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled");
   }
}
