/*
 * Lazy sequence wrapper. Each iterator() call starts a fresh pass over source and hands that
 * iterator, together with keySelector, to a new GroupingIterator.
 */
package unnamed;

import java.util.Iterator;

public final class GroupingSequence<T, K> implements Sequence<T> {

    public final Sequence<T> source;

    public final SingleArgFunction<T, K> keySelector;

    public GroupingSequence(@NonNull2 Sequence<? extends T> source, @NonNull2 SingleArgFunction<? super T, ? extends K> keySelector) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        this.source = (Sequence<T>) source;
        this.keySelector = (SingleArgFunction<T, K>) keySelector;
    }

    @Override
    @NonNull2
    public Iterator<T> iterator() {
        return new GroupingIterator<>(this.source.iterator(), this.keySelector);
    }
}
