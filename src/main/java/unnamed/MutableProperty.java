/*
 * Writable property of a receiver T: set takes the receiver and the new value, and getSetter
 * exposes that write.
 */
package unnamed;

public interface MutableProperty<T, V> extends DelegatedProperty<T, V>, MutableValueProperty<V> {

    interface SetterFunction<T, V> extends MutableValueProperty.Setter<V>, SuspendBlock<T, V, Unit> {
    }

    @NonNull2
    MutableProperty.SetterFunction<T, V> getSetter();

    void set(T t, V v);
}
