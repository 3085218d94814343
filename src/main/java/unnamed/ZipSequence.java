/*
 * Lazy sequence that combines two sequences element by element through transform and stops at the
 * shorter one. Each iterator call starts fresh iterators on both sources, so the zip can be walked
 * again if the sources allow it.
 */
package unnamed;

import java.util.Iterator;

public final class ZipSequence<T1, T2, V> implements Sequence<V> {
    public final Sequence<T1> sequence1;
    public final Sequence<T2> sequence2;
    public final SuspendBlock<T1, T2, V> transform;

    public ZipSequence(@NonNull2 Sequence<? extends T1> sequence1, @NonNull2 Sequence<? extends T2> sequence2, @NonNull2 SuspendBlock<? super T1, ? super T2, ? extends V> transform2) {
        Intrinsics.checkNotNullParameter(sequence1, "sequence1");
        Intrinsics.checkNotNullParameter(sequence2, "sequence2");
        Intrinsics.checkNotNullParameter(transform2, "transform");
        // The casts drop the wildcards. Elements are only taken from the sequences and passed into
        // transform, whose result is returned as V.
        this.sequence1 = (Sequence<T1>) sequence1;
        this.sequence2 = (Sequence<T2>) sequence2;
        this.transform = (SuspendBlock<T1, T2, V>) transform2;
    }

    @Override
    @NonNull2
    public Iterator<V> iterator() {
        // Pairs up elements of both sequences until either one runs out.
        final class ZipIterator implements Iterator<V>, MappedMarker {
            public final Iterator<T1> iterator1 = ZipSequence.this.sequence1.iterator();
            public final Iterator<T2> iterator2 = ZipSequence.this.sequence2.iterator();

            @NonNull2
            public final Iterator<T1> getIterator1() {
                return iterator1;
            }

            @NonNull2
            public final Iterator<T2> getIterator2() {
                return iterator2;
            }

            @Override
            public boolean hasNext() {
                // The first iterator is checked first, so once it is exhausted the second is not
                // queried; e.g. 1, 2, 3 zipped with a, b yields two results.
                return iterator1.hasNext() && iterator2.hasNext();
            }

            @Override
            public V next() {
                // Advances the first source before the second. Calling next past the end throws
                // from whichever underlying iterator runs out.
                return ZipSequence.this.transform.invoke(iterator1.next(), iterator2.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new ZipIterator();
    }
}
