/*
 * A property delegate that stores the value passed to setValue and hands it back from getValue.
 * getValue fails until the first set.
 */
package unnamed;

public final class DelegatedLateinitValue<T> implements ReadWriteProperty<Object, T> {
    public T value;

    @Override
    @NotNull
    public T getValue(@Nullable2 Object thisRef, @NotNull KPropertyMetadata<?> property) {
        KotlinIntrinsics.checkNotNullParameter(property, "property");
        T current = this.value;
        if (current == null) {
            // Null here means the property was never set, because setValue checks value for null.
            // The message names the property taken from the metadata.
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        } else {
            return current;
        }
    }

    @Override
    public void setValue(@Nullable2 Object thisRef, @NotNull KPropertyMetadata<?> property, @NotNull T value) {
        KotlinIntrinsics.checkNotNullParameter(property, "property");
        KotlinIntrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
