package unnamed;

import java.util.NoSuchElementException;

/** This class implements an iterator for arrays of the type DoubleArray. */
public final class DoubleArrayIterator extends DoubleIterator {
    /**
     * Creates an iterator over the specified array.
     *
     * @param array the array to iterate over.
     */
    public DoubleArrayIterator(@NotNull double[] array) {
        
        this.array = array;
    }

    public final double[] array;
    public int index;

    /**
     * Returns {@code true} if the iteration has more elements.
     *
     * @see java.util.Iterator
     */
    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    /**
     * Returns the next element in the iteration.
     *
     * @throws NoSuchElementException if there are no more elements.
     * @see java.util.Iterator
     */
    @Override
    public double nextDouble() {
        try {
            // The index moves past the end before the read fails, so the catch steps it back.
            // After exhaustion, index stays at array.length and hasNext keeps returning false.
            return array[index++];
        }
        catch (ArrayIndexOutOfBoundsException e) {
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
