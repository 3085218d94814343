/*
 * Yields chars from start toward end, moving by step on each call. end is kept as an int, and
 * iteration stops only when the current value equals finalElement exactly.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class CharProgression extends CharIterator {

    public final int finalElement;
    public final int step;

    public boolean hasNextElement;

    public int nextValue;

    public CharProgression(char start, char end, int step) {
        this.finalElement = end;
        this.step = step;
        int compare = Intrinsics.compare(start, end);
        boolean hasElements = true;
        // The iterator is empty when step is positive and start is past end, or when step is zero
        // or negative and start is before end. An empty one parks nextValue on finalElement, so
        // nextChar throws.
        if (this.step > 0 ? compare > 0 : compare < 0) {
            hasElements = false;
        }
        this.hasNextElement = hasElements;
        this.nextValue = this.hasNextElement ? start : this.finalElement;
    }

    public final int getStep() {
        return this.step;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextElement;
    }

    @Override
    public char nextChar() {
        int value = this.nextValue;
        // Reaching finalElement returns it once and clears the flag, e.g. 'a' to 'e' with step 2
        // gives a, c, e. A further call then throws.
        if (value == this.finalElement) {
            if (Boolean.valueOf(this.hasNextElement).booleanValue()) {
                this.hasNextElement = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.nextValue = this.nextValue + this.step;
        }
        return (char) value;
    }
}
