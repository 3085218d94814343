/*
 * Adds a setter to ValueHolder, so the held value can be both read and replaced.
 */
package unnamed;

@TypeMarker
public interface MutableValueHolder<T> extends ValueHolder<T> {
    @Override // unnamed.ValueHolder
    T getValue();

    void setValue(T t);
}
