/*
 * Builds a boolean[] from single values and whole boolean arrays. Plain values go into buffer and
 * spread arrays go into the parent's slots, and toArray joins them in slot order.
 */
package unnamed;

public final class BooleanArrayBuilder extends FixedSpreadBuilder<boolean[]> {
    public final boolean[] buffer;

    public BooleanArrayBuilder(int size) {
        super(size);
        this.buffer = new boolean[size];
    }

    /**
     * Writes the value at the shared position and then advances it. The parent's slot at that
     * index stays null, which marks it as a plain value.
     */
    public final void add(boolean value) {
        boolean[] values = this.buffer;
        int index = this.getPosition();
        this.setPosition(index + 1);
        values[index] = value;
    }

    @Override
    public int getSize(@NotNull boolean[] array) {
        KotlinIntrinsics.checkNotNullParameter(array, "$this$getSize");
        return array.length;
    }

    @NotNull
    public final boolean[] toArray() {
        // computeSize fixes the exact length before spreadInto copies into the new array.
        return this.spreadInto(this.buffer, new boolean[this.computeSize()]);
    }
}
