/*
 * Collects longs into an array preallocated at the given capacity. add writes each value at the
 * builder's current position and then advances that position. toArray passes data to spreadInto
 * along with a new array sized by computeSize().
 */
package unnamed;

public final class LongArrayList extends FixedSpreadBuilder<long[]> {
    public final long[] data;

    public LongArrayList(int size) {
        super(size);
        this.data = new long[size];
    }

    public final void add(long value) {
        long[] values = this.data;
        int position = getPosition();
        setPosition(position + 1);
        values[position] = value;
    }

    @Override
    public int getSize(@NotNull long[] toArray) {
        Intrinsics.checkNotNullParameter(toArray, "$this$getSize");
        return toArray.length;
    }

    @NotNull
    public final long[] toArray() {
        return spreadInto(this.data, new long[computeSize()]);
    }
}
