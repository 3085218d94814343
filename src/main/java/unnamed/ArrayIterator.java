/*
 * Iterates an array front to back through the caller's own array reference, with removal refused.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T>, jm0 {
    /**
     * Next slot to read; starts at zero and stops at array.length, which hasNext treats as
     * exhausted.
     */
    public int index;
    public final T[] array;

    @g71
    public final T[] getArray() {
        return this.array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public T next() {
        try {
            // The post-increment moves the index before the out-of-range access throws, which the
            // catch then reverses.
            T element = this.array[this.index++];
            return element;
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undo the increment so the index stays at the end.
            --this.index;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ArrayIterator(@g71 T[] array) {
        rl0.checkNotNullParameter(array, "array");
        this.array = array;
    }
}
