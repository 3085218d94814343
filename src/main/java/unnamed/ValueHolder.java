/*
 * A Flow that also exposes its current value synchronously through getValue().
 */
package unnamed;

@Internal
public interface ValueHolder<T> extends Flow<T> {
   T getValue();
}
