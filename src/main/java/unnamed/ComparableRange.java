/*
 * Defines a closed range whose membership and emptiness use a pluggable lessThanOrEquals instead
 * of compareTo. Implementations can delegate to the static bodies in DefaultImpls.
 */
package unnamed;

@SinceVersion(
        version = "1.1"
)
public interface ComparableRange<T extends Comparable<? super T>> extends ClosedRange<T> {
    @Override
    boolean contains(@NonNull2 T value);

    @Override
    boolean isEmpty();

    boolean lessThanOrEquals(@NonNull2 T first, @NonNull2 T second);

    final class DefaultImpls {
        public static <T extends Comparable<? super T>> boolean contains(@NonNull2 ComparableRange<T> range, @NonNull2 T value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Example: with start 5, end 3 and natural ordering, contains(4) fails at 5 <= 4.
            return range.lessThanOrEquals(range.getStart(), value) && range.lessThanOrEquals(value, range.getEndInclusive());
        }

        public static <T extends Comparable<? super T>> boolean isEmpty(@NonNull2 ComparableRange<T> range) {
            // For the same range, isEmpty is true because 5 <= 3 is false.
            return !range.lessThanOrEquals(range.getStart(), range.getEndInclusive());
        }
    }
}
