/*
 * Keeps callbacks keyed by their hashCode and runs an action on each one. Every method locks the
 * callbacks map, so registering, removing, counting and broadcasting never interleave. A null
 * callback is stored under key 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.util.ArrayMap;

import io.reactivex.rxjava3.functions.Consumer;

public final class CallbackRegistry<CB> {
   public final ArrayMap<Integer, CB> callbacks = new ArrayMap<>();

   /**
    * Runs while holding the lock. An Exception from one callback is printed and the loop moves on
    * to the next. Anything else, such as an Error or a null action, reaches the outer catch and is
    * rethrown unchanged.
    */
   public final void broadcast(@NotNull Consumer<CB> action) {
      try {
         Intrinsics.checkNotNullParameter(action, "action");
         synchronized(this.callbacks) {
            int size = this.callbacks.size();

            for(int i = 0; i < size; ++i) {
               CB callback = this.callbacks.valueAt(i);

               try {
                  action.accept(callback);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final int getRegisterCount() {
      int size;
      synchronized(this.callbacks) {
         size = this.callbacks.size();
      }
      return size;
   }

   public final void register(CB callback) {
      synchronized(this.callbacks) {
         int hashCode;
         if(callback != null) {
            hashCode = callback.hashCode();
         } else {
            hashCode = 0;
         }

         // A callback whose hashCode equals one already stored is ignored and does not replace the
         // stored one.
         if(!this.callbacks.containsKey(Integer.valueOf(hashCode))) {
            this.callbacks.put(Integer.valueOf(hashCode), callback);
         }
      }
   }

   public final void unregister(CB callback) {
      synchronized(this.callbacks) {
         int hashCode;
         if(callback != null) {
            hashCode = callback.hashCode();
         } else {
            hashCode = 0;
         }

         // Removes whatever entry holds this hash code, which need not be the same object that was
         // registered.
         if(this.callbacks.containsKey(Integer.valueOf(hashCode))) {
            this.callbacks.remove(Integer.valueOf(hashCode));
         }
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
