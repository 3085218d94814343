/*
 * Iterable that wraps a fresh iterator from the stored factory in an IndexingIterator on each
 * iterator() call. Each traversal therefore restarts from the factory, and the sequence can be
 * walked more than once.
 */
package unnamed;

import java.util.Iterator;

public final class IndexingSequence<T> implements Iterable<IndexedValue<? extends T>>, IterableSequence {
    public final Function0<Iterator<T>> iteratorFactory;

    public IndexingSequence(@NonNull2 Function0<? extends Iterator<? extends T>> iteratorFactory2) {
        Intrinsics.checkNotNullParameter(iteratorFactory2, "iteratorFactory");
        // Unchecked cast that only widens the wildcard type. The factory is neither copied nor
        // invoked here.
        this.iteratorFactory = (Function0<Iterator<T>>) (Function0) iteratorFactory2;
    }

    @Override
    @NonNull2
    public Iterator<IndexedValue<? extends T>> iterator() {
        // Raw cast bridges the invariant Java generics of the element type
        return (Iterator) new IndexingIterator<>(iteratorFactory.invoke());
    }
}
