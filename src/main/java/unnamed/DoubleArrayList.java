/*
 * Collects doubles into an array of fixed length, using a write position kept by ArrayAccumulator,
 * and hands them out through the base class's fillArray.
 */
package unnamed;

public final class DoubleArrayList extends ArrayAccumulator<double[]> {
    public final double[] values;

    public DoubleArrayList(int size) {
        super(size);
        this.values = new double[size];
    }

    public final void add(double d) {
        double[] array = this.values;
        // The position moves before the store, so adding more than size values throws
        // ArrayIndexOutOfBoundsException after the position has already advanced.
        int position = getPosition();
        setPosition(position + 1);
        array[position] = d;
    }

    @Override
    public int getSize(@NonNullValue double[] array) {
        NullGuard.checkNotNullParameter(array, "$this$getSize");
        return array.length;
    }

    @NonNullValue
    public final double[] toArray() {
        // The result's length comes from computeSize in the base class, not from values.length.
        return fillArray(this.values, new double[computeSize()]);
    }
}
