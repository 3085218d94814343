/*
 * Sequence that also offers drop and take by count, each returning a Sequence.
 */
package unnamed;

public interface TakeDropSequence<T> extends Sequence<T> {
    @NotNull
    Sequence<T> drop(int count);

    @NotNull
    Sequence<T> take(int count);
}
