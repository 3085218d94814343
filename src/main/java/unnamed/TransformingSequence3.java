/*
 * Lazy flattening sequence. Each source element goes through transformer, the result is turned
 * into an iterator by the iterator function, and that iterator's items are yielded in order. Work
 * happens only as the returned iterator advances. Each iterator() call starts from a fresh source
 * iterator. Elements whose inner iterator is empty add nothing.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TransformingSequence3<T, R, E> implements Sequence<E> {
    
    @NonNull2
    
    public final Sequence<T> sequence;
    
    @NonNull2
    
    public final SingleArgFunction<T, R> transformer;
    
    @NonNull2

    public final SingleArgFunction<R, Iterator<E>> iterator;
    
    public @NonNull2
    @Override
    Iterator<E> iterator() {
        // Holds the source iterator and the current inner iterator; itemIterator is null whenever
        // no inner iterator with items left is held.
        class TransformingIterator implements Iterator<E>, KMappedMarker {
            {
                this.iterator = TransformingSequence3.this.sequence.iterator();
            }
            
            @NonNull2
            
            public final Iterator<T> iterator;
            
            @Nullable2
            
            public Iterator<? extends E> itemIterator;
            
            /**
             * Ends with itemIterator on an inner iterator that has an item left and returns true,
             * or returns false once the source runs out. Example: source a, b, c expanding to [1],
             * [], [2, 3] yields 1, 2, 3, and b's empty iterator is passed over.
             */
            private final boolean advance() {
                // Drop a used-up inner iterator so the loop fetches the next one.
                if (itemIterator != null && !itemIterator.hasNext()) {
                    itemIterator = null;
                }
                while (itemIterator == null) {
                    if (!iterator.hasNext()) {
                        return false;
                    } else {
                        T next = iterator.next();
                        // Both functions run once per source element, transformer first, then the
                        // iterator function on its result.
                        Iterator<E> nextItemIterator = TransformingSequence3.this.iterator.invoke(transformer.invoke(next));
                        if (nextItemIterator.hasNext()) {
                            itemIterator = nextItemIterator;
                            return true;
                        }
                    }
                }
                // Reached only when the held inner iterator still has items.
                return true;
            }
            
            public @NonNull2
            Iterator<T> getIterator() {
                return iterator;
            }
            
            public @Nullable2
            Iterator<E> getItemIterator() {
                return (Iterator<E>) itemIterator;
            }
            
            public void setItemIterator(@Nullable2
            Iterator<? extends E> itemIterator) {
                this.itemIterator = itemIterator;
            }
            
            public boolean hasNext() {
                // May pull from the source but never consumes an item, so repeated calls return
                // the same answer.
                return advance();
            }
            
            public E next() {
                if (!advance()) {
                    throw new NoSuchElementException();
                }
                
                // advance guarantees itemIterator is non-null and has an item here.
                return itemIterator.next();
            }
            
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new TransformingIterator();
    }
    
    public TransformingSequence3(@NonNull2
    Sequence<? extends T> sequence, @NonNull2
    SingleArgFunction<? super T, ? extends R> transformer, @NonNull2
    SingleArgFunction<? super R, ? extends Iterator<? extends E>> iterator) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        // Unchecked casts narrow the wildcard parameter types to the exact field types.
        this.iterator = (SingleArgFunction<R, Iterator<E>>) (SingleArgFunction) iterator;
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (SingleArgFunction<T, R>) transformer;
    }
}
