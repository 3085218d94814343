/*
 * Delegated property that holds one value and runs hooks around each write. setValue asks
 * beforeChange first, and only when that returns true does it store the new value and call
 * afterChange. By default both hooks accept every change and do nothing.
 */
package unnamed;

public abstract class ObservableProperty<V> implements ReadWriteProperty<Object, V> {
   public V value;

   public void afterChange(@NonNull2 KPropertyMetadata<?> property, V oldValue, V newValue) {
      Intrinsics.checkNotNullParameter(property, "property");
   }

   public boolean beforeChange(@NonNull2 KPropertyMetadata<?> property, V oldValue, V newValue) {
      Intrinsics.checkNotNullParameter(property, "property");
      return true;
   }

   public ObservableProperty(V initialValue) {
      this.value = initialValue;
   }

   @Override
   public V getValue(@Nullable2 Object thisRef, @NonNull2 KPropertyMetadata<?> property) {
      Intrinsics.checkNotNullParameter(property, "property");
      return this.value;
   }

   @Override
   public void setValue(@Nullable2 Object thisRef, @NonNull2 KPropertyMetadata<?> property, V value) {
      Intrinsics.checkNotNullParameter(property, "property");
      // The old value is captured before the write so both hooks can see it. A vetoed write leaves
      // the value unchanged and skips afterChange.
      V oldValue = this.value;
      if(this.beforeChange(property, oldValue, value)) {
         this.value = value;
         this.afterChange(property, oldValue, value);
      }

   }
}
