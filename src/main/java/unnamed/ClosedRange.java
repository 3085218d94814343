/*
 * A range of comparable values with both bounds inclusive; the nested helper supplies shared
 * contains and isEmpty logic using only compareTo.
 */
package unnamed;

public interface ClosedRange<T extends Comparable<? super T>> {
    boolean contains(@g71 T value);

    @g71
    T getStart();

    @g71
    T getEndInclusive();

    boolean isEmpty();

    // Default implementations of contains and isEmpty.
    public static final class ClosedRangeHelper {
        public static <T extends Comparable<? super T>> boolean contains(@g71 ClosedRange<T> $this, @g71 T value) {
            rl0.checkNotNullParameter(value, "value");
            // Start 1, end 5: values 1 and 5 match, 6 does not.
            return value.compareTo($this.getStart()) >= 0 && value.compareTo($this.getEndInclusive()) <= 0;
        }

        public static <T extends Comparable<? super T>> boolean isEmpty(@g71 ClosedRange<T> $this) {
            // Start equal to end is not empty, since it holds that one value.
            return $this.getStart().compareTo($this.getEndInclusive()) > 0;
        }
    }
}
