/*
 * Iterates a short array in order without copying it, so writes to the array during iteration show
 * up in later values.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ShortArrayIterator extends ShortIterator {
    public int index;
    public final short[] array;

    public ShortArrayIterator(@NonNull2 short[] array2) {
        Intrinsics.checkNotNullParameter(array2, "array");
        this.array = array2;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public short nextShort() {
        try {
            short[] sArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return sArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The index was already advanced past the end, so it is stepped back. This keeps it at
            // array.length and hasNext false before the error is rethrown as
            // NoSuchElementException.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
