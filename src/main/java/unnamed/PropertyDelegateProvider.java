package unnamed;

/**
 * Provides a delegate instance for a property.
 */
@SinceVersion(version = "1.4")
public interface PropertyDelegateProvider<T, D> {
    /**
     * Returns a property delegate instance for the given property.
     *
     * @param thisRef the object that defines the property.
     * @param property the metadata for the property.
     * @return the property delegate instance, which provides the value of the property.
     */
    D provideDelegate(T thisRef, @NotNull KPropertyMetadata<?> property);
}
