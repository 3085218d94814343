/*
 * Receiver for code that builds a sequence: yield emits one value and the yieldAll forms emit
 * many, each of which may suspend. The Iterable and Sequence overloads both delegate to the
 * abstract iterator form.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

@SinceKotlin(
   version = "1.3"
)
@RestrictsSuspension
public abstract class SequenceScope<T> {
   @Nullable2
   public abstract Object yieldAll(@NonNull2 Iterator<? extends T> iterator, @NonNull2 Continuation<? super Unit> continuation);

   @Nullable2
   public final Object yieldAll(@NonNull2 Iterable<? extends T> elements, @NonNull2 Continuation<? super Unit> $completion) {
      // An empty Collection is skipped without calling the iterator form, while any other Iterable
      // is passed through even if it yields nothing.
      if(!(elements instanceof Collection) || !((Collection)elements).isEmpty()) {
         Object result = this.yieldAll(elements.iterator(), $completion);
         // A suspended result is passed up so the caller suspends too. Any other result becomes
         // Unit.
         if(result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return result;
         }
      }

      return Unit.INSTANCE;
   }

   @Nullable2
   public final Object yieldAll(@NonNull2 Sequence<? extends T> elements, @NonNull2 Continuation<? super Unit> $completion) {
      Object result = this.yieldAll(elements.iterator(), $completion);
      if(result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Nullable2
   public abstract Object yield(T value, @NonNull2 Continuation<? super Unit> continuation);
}
