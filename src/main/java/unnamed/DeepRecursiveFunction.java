/*
 * Abstract base for a function whose recursion runs through continuations instead of the Java call
 * stack. Subclasses supply both callRecursive forms: one for this function's own argument, and one
 * for calling into another function's scope.
 */
package unnamed;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

@ExperimentalMarker
@SinceVersion(
   version = "1.4"
)
@StdlibMarker
public abstract class DeepRecursiveFunction<T, R> {
   public DeepRecursiveFunction() {
   }

   /**
    * Takes only a marker argument and delegates to the no-argument constructor.
    */
   public DeepRecursiveFunction(ConstructorMarker marker) {
      this();
   }

   @Nullable2
   public abstract Object callRecursive(T value, @NonNull2 Continuation<? super R> continuation);

   @Nullable2
   public abstract <U, S> Object callRecursive(@NonNull2 DeepRecursiveScope<U, S> scope, U value, @NonNull2 Continuation<? super S> continuation);

   @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "'invoke' should not be called from DeepRecursiveScope. Use 'callRecursive' to do recursion in the heap instead of the call stack.",
      replaceWith = @ReplaceWith(
   expression = "this.callRecursive(value)",
   imports = {}
)
   )
   @NonNull2
   public final Void invoke(@NonNull2 DeepRecursiveScope<?, ?> $this$invoke, @Nullable2 Object value) {
      Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
      // Calling invoke on a recursive scope always fails, so recursion has to go through
      // callRecursive.
      throw new UnsupportedOperationException("Should not be called from DeepRecursiveScope");
   }
}
