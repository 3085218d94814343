/*
 * A property with no receiver that can be read with get() or invoked as a function, and that
 * exposes its getter and delegate.
 */
package unnamed;

public interface Property0<V> extends KPropertyMetadata<V>, Function0<V> {
   V get();

   @Nullable2
   @SinceKotlin(
      version = "1.1"
   )
   Object getDelegate();

   @NonNull2
   Property0.Getter<V> getGetter();

   interface Getter<V> extends KPropertyMetadata.PropertyGetter<V>, Function0<V> {
   }
}
