/*
 * Supplies a singleton Sequence with no elements; its iterator is the shared EmptyIterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptySequence implements Sequence, TakeDropSequence {
    @NonNull2
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    @NonNull2
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    @NonNull2
    public EmptySequence drop(int n) {
        // Dropping or taking any count, even a negative one, returns this same empty instance.
        return INSTANCE;
    }

    @Override
    @NonNull2
    public EmptySequence take(int n) {
        return INSTANCE;
    }
}
