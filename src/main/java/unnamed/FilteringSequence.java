/*
 * Lazily filters another sequence, so each iterator yields only the items the predicate accepts.
 * Work is done on demand, one look-ahead item at a time, kept in nextItem while nextState says
 * whether a match is waiting. hasNext and next both run the look-ahead when nothing is waiting, so
 * callers may use either first.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringSequence<T> implements Sequence<T> {
    public final Sequence<T> sequence;
    public final SingleArgFunction<T, Boolean> predicate;

    public FilteringSequence(@NonNull2 Sequence<? extends T> sequence, @NonNull2 SingleArgFunction<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // The casts only narrow the wildcard types for storage; under erasure they do nothing at
        // runtime.
        this.sequence = (Sequence<T>) sequence;
        this.predicate = (SingleArgFunction<T, Boolean>) predicate;
    }

    @Override
    @NonNull2
    public Iterator<T> iterator() {
        final class FilteringIterator implements Iterator<T>, IterableSequence {
            public T nextItem;
            /**
             * Each iterator() call builds a new iterator over the wrapped sequence, so separate
             * iterations keep separate positions.
             */
            public final Iterator<T> iterator = FilteringSequence.this.sequence.iterator();
            // -1: not computed yet, 0: exhausted, 1: nextItem holds a matching element
            public int nextState = -1;

            private final void computeNext() {
                T item;
                // Pulls items until one passes, calling the predicate once per item; for 1, 2, 3
                // with an is-even test it stores 2 and sets the state to 1.
                do {
                    if (!this.iterator.hasNext()) {
                        this.nextState = 0;
                        return;
                    }
                    item = this.iterator.next();
                } while (!((Boolean) FilteringSequence.this.predicate.invoke(item)).booleanValue());
                this.nextItem = item;
                this.nextState = 1;
            }

            @NonNull2
            public final Iterator<T> getIterator() {
                return this.iterator;
            }

            @Nullable2
            public final T getNextItem() {
                return this.nextItem;
            }

            public final int getNextState() {
                return this.nextState;
            }

            public final void setNextItem(@Nullable2 T t) {
                this.nextItem = t;
            }

            public final void setNextState(int i) {
                this.nextState = i;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            @Override
            public boolean hasNext() {
                if (this.nextState == -1) {
                    computeNext();
                }
                return this.nextState == 1;
            }

            @Override
            public T next() {
                if (this.nextState == -1) {
                    computeNext();
                }
                if (this.nextState == 0) {
                    throw new NoSuchElementException();
                }
                T nextItem = this.nextItem;
                // Resetting the state to -1 makes the next hasNext or next fetch a new match, and
                // clearing nextItem drops the reference to the returned element.
                this.nextItem = null;
                this.nextState = -1;
                return nextItem;
            }
        }
        return new FilteringIterator();
    }
}
