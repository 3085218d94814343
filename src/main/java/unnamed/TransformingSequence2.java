/*
 * Lazily maps a sequence. Each iterator pulls from a fresh iterator of the source and applies
 * transformer only when next is called. Nothing is cached, so iterating twice calls transformer
 * again for every element. flatten builds a FlatteningSequence from the same source and
 * transformer plus a function that turns each result into an iterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

/**
 * A sequence which returns the results of applying the given [transformer] function
 * to the values in the underlying [sequence].
 */
public final class TransformingSequence2<T, R> implements Sequence<R> {
    public final Sequence<T> sequence;
    public final Function1<T, R> transformer;

    public TransformingSequence2(@NotNull Sequence<? extends T> sequence, @NotNull Function1<? super T, ? extends R> transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // The casts only drop variance. Elements are read from sequence and passed to transformer,
        // never written back into either.
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    @NotNull
    public final <E> Sequence<E> flatten$kotlin_stdlib(@NotNull Function1<? super R, ? extends Iterator<? extends E>> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        return new FlatteningSequence<>(sequence, transformer, iterator);
    }

    @Override
    @NotNull
    public Iterator<R> iterator() {
        final class TransformingIterator implements Iterator<R>, KMappedMarker {
            /**
             * Created per iterator call, so the sequence can be walked as many times as the source
             * allows.
             */
            public final Iterator<T> iterator = TransformingSequence2.this.sequence.iterator();

            @NotNull
            public final Iterator<T> getIterator() {
                return iterator;
            }

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public R next() {
                // Follows the source one to one. An empty source yields nothing, and transformer
                // is never called.
                return TransformingSequence2.this.transformer.invoke(iterator.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }
}
