/*
 * Lazily maps a sequence, passing each element together with its zero-based position to a
 * transformer. Every iterator() call opens a fresh iterator over the source with its own counter,
 * so each traversal restarts at index 0 and calls the transformer again; results are not cached.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt__CollectionsKt;

public final class IndexedMappingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> sequence;
    public final SuspendBlock<Integer, T, R> transformer;

    @Override
    @NonNull
    public Iterator<R> iterator() {
        // Hands each element to the transformer together with its running index.
        final class IndexedIterator implements Iterator<R>, MappedMarker {
            public int index;
            public final Iterator<T> iterator = IndexedMappingSequence.this.sequence.iterator();

            public final void setIndex(int i) {
                this.index = i;
            }

            @Override
            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public void remove() {
                // Elements cannot be removed through this read-only view.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            @Override
            public R next() {
                SuspendBlock transformer = IndexedMappingSequence.this.transformer;
                // The index is taken and advanced before the element is fetched, so the first
                // element gets 0 and the second 1. Once the counter passes Integer.MAX_VALUE it
                // turns negative and next() reports index overflow instead of passing a negative
                // index.
                int i = this.index;
                this.index = i + 1;
                if (i < 0) {
                    CollectionsKt__CollectionsKt.throwIndexOverflow();
                }
                return (R) transformer.invoke(Integer.valueOf(i), this.iterator.next());
            }

            @NonNull
            public final Iterator<T> getIterator() {
                return this.iterator;
            }

            public final int getIndex() {
                return this.index;
            }
        }
        return new IndexedIterator();
    }

    public IndexedMappingSequence(@NonNull Sequence<? extends T> sequence, @NonNull SuspendBlock<? super Integer, ? super T, ? extends R> transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (SuspendBlock<Integer, T, R>) transformer;
    }
}
