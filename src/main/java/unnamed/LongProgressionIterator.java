/*
 * Walks longs from first toward last by step, returning values until one equals end. nextExists
 * starts false when the range is empty for the step's sign, and it is cleared once the value equal
 * to end has been returned.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class LongProgressionIterator extends PrimitiveLongIterator {
    public boolean nextExists;
    public long next;
    public final long end;
    public final long step;

    public final long getStep() {
        return this.step;
    }

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.end = last;
        boolean hasElements;
        boolean isEmpty;
        if (step > 0L) {
            isEmpty = first > last;
        } else {
            isEmpty = first < last;
        }

        if (isEmpty) {
            hasElements = false;
        } else {
            hasElements = true;
        }

        this.nextExists = hasElements;
        // For an empty range, next is set to end, so the first nextLong takes the end branch and
        // throws NoSuchElementException.
        this.next = this.nextExists ? first : this.end;
    }

    @Override
    public boolean hasNext() {
        return this.nextExists;
    }

    @Override
    public long nextLong() {
        long value = this.next;
        // Example: first 1, last 7, step 3 yields 1, 4, 7. On 7, nextExists turns false and next
        // stays 7, so a further call throws.
        if (value == this.end) {
            if (!this.nextExists) {
                throw new NoSuchElementException();
            }

            this.nextExists = false;
        } else {
            this.next = this.step + value;
        }

        return value;
    }
}
