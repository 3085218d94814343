/*
 * Base class for building an array from a fixed number of slots, where each slot is either a plain
 * value held by the subclass or a whole array added by addSpread. Subclasses write plain values at
 * getPosition and advance with setPosition, while addSpread stores its array in elements at the
 * same index, so both share one position counter. computeSize then sums the final length, and
 * spreadInto copies everything in slot order. Every slot up to size should be filled first,
 * because unfilled slots count as plain values.
 */
package unnamed;

public abstract class FixedSpreadBuilder<T> {
    /**
     * The next slot to fill. Going past size makes the array store throw
     * ArrayIndexOutOfBoundsException.
     */
    public int position;
    /**
     * A null entry marks a plain-value slot, and a non-null entry holds a spread array.
     */
    public final T[] elements;
    public final int size;

    public final int getPosition() {
        return this.position;
    }

    public final void addSpread(@NotNull T spreadArgument) {
        KotlinIntrinsics.checkNotNullParameter(spreadArgument, "spreadArgument");
        T[] spreads = this.elements;
        int index = this.position++;
        spreads[index] = spreadArgument;
    }

    public FixedSpreadBuilder(int size) {
        this.size = size;
        // Generic arrays cannot be created directly, so an Object[] is cast, and it is only read
        // back through T.
        T[] elements = (T[]) (new Object[this.size]);
        this.elements = elements;
    }

    public abstract int getSize(@NotNull T array);

    public final void setPosition(int position) {
        this.position = position;
    }

    // Slots without a spread argument count as one plain value.
    public final int computeSize() {
        // Example: with size 3 and a spread array of length 4 in slot 1, the total is 1 + 4 + 1 =
        // 6.
        int totalLength = 0;
        byte firstIndex = 0;
        int lastIndex = this.size - 1;
        // When size is 0 the loop is skipped and the length is 0.
        if (lastIndex >= 0) {
            int i = firstIndex;

            while (true) {
                int index = i;
                T it = this.elements[i];
                byte singleLength = 1;
                int length = singleLength;
                if (it != null) {
                    length = this.getSize(it);
                }

                totalLength += length;
                if (index == lastIndex) {
                    break;
                }

                ++i;
            }
        }

        return totalLength;
    }

    // Copies plain values and the contents of each spread argument, in slot order, into result.
    @NotNull
    public final T spreadInto(@NotNull T values, @NotNull T result) {
        KotlinIntrinsics.checkNotNullParameter(values, "values");
        KotlinIntrinsics.checkNotNullParameter(result, "result");
        int lastIndex = this.size - 1;
        int copyValuesFrom = 0;
        int dstIndex;
        if (lastIndex >= 0) {
            int index = 0;
            copyValuesFrom = 0;
            dstIndex = 0;

            while (true) {
                T element = this.elements[index];
                if (element != null) {
                    // copyValuesFrom marks the first plain slot not yet copied. At a spread slot,
                    // the run of plain values before it is copied from values at the same indexes,
                    // so values is indexed by slot number, not by a count of plain values.
                    if (copyValuesFrom < index) {
                        int length = index - copyValuesFrom;
                        System.arraycopy(values, copyValuesFrom, result, dstIndex, length);
                        dstIndex += length;
                    }

                    int spreadSize = this.getSize(element);
                    System.arraycopy(element, 0, result, dstIndex, spreadSize);
                    dstIndex += spreadSize;
                    copyValuesFrom = index + 1;
                }

                if (index == lastIndex) {
                    break;
                }

                ++index;
            }
        } else {
            dstIndex = 0;
        }

        int size = this.size;
        // Copies the trailing run of plain values. Example: slots [a, spread {x, y}, b] copy a,
        // then x and y, then b here, giving a, x, y, b.
        if (copyValuesFrom < size) {
            System.arraycopy(values, copyValuesFrom, result, dstIndex, size - copyValuesFrom);
        }

        return result;
    }

    public static void noop() {
    }
}
