/*
 * Walks a long array from front to back without boxing, one element per nextLong() call, with
 * index holding the next read position.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class LongArrayIterator extends LongIterator {
    public final long[] array;
    public int index;

    public LongArrayIterator(@NotNull long[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public long nextLong() {
        try {
            long[] values = this.array;
            int current = this.index;
            this.index = current + 1;
            return values[current];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the early increment, so a call past the end leaves index at array.length and
            // hasNext() keeps returning false.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
