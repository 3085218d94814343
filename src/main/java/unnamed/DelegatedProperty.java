package unnamed;

/**
 * Represents a delegated property.
 *
 * @param T the object to which the property belongs.
 * @param V the type of the value stored in the property.
 */
public interface DelegatedProperty<T, V> extends KPropertyMetadata<V>, Function1<T, V> {
    /**
     * Returns the current value of the property.
     *
     * @param receiver an instance of the class that owns the property.
     */
    V get(T receiver);

    /**
     * Returns the property getter.
     */
    @NotNull
    VM<T, V> getGetter();

    /**
     * Getter type that is also a Function1, so it can be invoked directly with the receiver to
     * read the property value.
     */
    abstract interface VM<T, V> extends KPropertyMetadata.PropertyGetter<V>, Function1<T, V> {
    }

    /**
     * Returns the delegate instance (which was created by the `provideDelegate` operator
     * if its implementation is present) for the specified property of the specified receiver object.
     *
     * @param thisRef the receiver object, or `null` if the property doesn't have a receiver.
     */
    @Nullable
    @SinceVersion(version = "1.1")
    Object getDelegate(T thisRef);
}
