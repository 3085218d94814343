/*
 * Lazily skips the leading elements of a wrapped sequence that match a predicate, then yields
 * every remaining element unfiltered. Each iterator() call builds a new DropWhileIterator over a
 * fresh iterator of the source. Example with predicate x < 3 over [1, 2, 5, 1]: 1 and 2 are
 * dropped, 5 is held, then 5 and the trailing 1 are returned.
 */
package unnamed;

import java.util.Iterator;

/**
 * A sequence that skips the elements of the given sequence while the given predicate returns `true`, and then returns all the rest.
 */
public final class FilteringSequence2<T> implements Sequence<T> {
    public final @NonNull Sequence<T> sequence;
    public final @NonNull SingleArgFunction<T, Boolean> predicate;

    public FilteringSequence2(@NonNull Sequence<? extends T> sequence, @NonNull SingleArgFunction<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = (Sequence<T>) sequence;
        this.predicate = (SingleArgFunction<T, Boolean>) predicate;
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        return new DropWhileIterator();
    }

    private final class DropWhileIterator implements Iterator<T>, IterableSequence {
        public final @NonNull Iterator<T> iterator = sequence.iterator();
        /**
         * Moves from -1 to 1 when a kept item has been found and buffered, or to 0 when the source
         * ran out. After the buffered item is handed out it is 0 and the iterator just delegates.
         */
        public int dropState = -1; // -1 for unknown, 0 for no more drop, 1 for found first item
        public @Nullable T nextItem = null;

        /**
         * Consumes source items until the predicate first fails. That item is buffered in nextItem
         * because it has already been pulled from the source.
         */
        private final void findNext() {
            while (iterator.hasNext()) {
                T item = iterator.next();
                if (!predicate.invoke(item)) {
                    nextItem = item;
                    dropState = 1;
                    return;
                }
            }
            dropState = 0;
        }

        public final @NonNull Iterator<T> getIterator() {
            return iterator;
        }

        public final int getDropState() {
            return dropState;
        }

        public final void setDropState(int i) {
            this.dropState = i;
        }

        public final @Nullable T getNextItem() {
            return nextItem;
        }

        public final void setNextItem(@Nullable T t) {
            this.nextItem = t;
        }

        @Override
        public boolean hasNext() {
            if (dropState == -1)
                findNext();
            // Once dropping is over, the answer is either the buffered item or whatever the source
            // still has.
            return dropState == 1 || iterator.hasNext();
        }

        @Override
        public T next() {
            if (dropState == -1)
                findNext();

            // Hands out the buffered first kept item exactly once and clears it. It then switches
            // to state 0 so later calls go straight to the source without testing the predicate.
            if (dropState == 1) {
                T result = nextItem;
                nextItem = null;
                dropState = 0;
                return result;
            }

            return iterator.next();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
