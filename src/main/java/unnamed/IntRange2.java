/*
 * Closed int range with step 1 built on IntProgression, where first greater than last means empty;
 * equality and hashing treat every empty range as the same value.
 */
package unnamed;

public final class IntRange2 extends IntProgression implements ClosedRange {
    @NonNull2
    public static final IntRange2.Companion Companion = new IntRange2.Companion(null);
    /**
     * 1..0 has first above last, so it holds no values and stands for the empty range.
     */
    public static final IntRange2 EMPTY = new IntRange2(1, 0);

    public IntRange2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final class Companion {
        public Companion() {
        }

        @NonNull2
        public final IntRange2 getEMPTY() {
            return IntRange2.EMPTY;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    @NonNull2
    public Integer getEndInclusive() {
        return Integer.valueOf(getLast());
    }

    @Override
    @NonNull2
    public Integer getStart() {
        return Integer.valueOf(getFirst());
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public boolean equals(@Nullable2 Object other) {
        if (other instanceof IntRange2) {
            // Two empty ranges are equal whatever their bounds, e.g. 5..3 equals 1..0; otherwise
            // both first and last must match.
            if (!isEmpty() || !((IntRange2) other).isEmpty()) {
                if (!(getFirst() == ((IntRange2) other).getFirst() && getLast() == ((IntRange2) other).getLast())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // Every empty range shares -1, which matches equals; a non-empty one mixes both ends,
            // e.g. 2..5 gives 2 * 31 + 5 = 67.
            return -1;
        }
        return (getFirst() * 31) + getLast();
    }

    @Override
    @NonNull2
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    public boolean contains(int value) {
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public boolean contains(Comparable comparable) {
        // A non-Number argument throws ClassCastException from the cast.
        return contains(((Number) comparable).intValue());
    }
}
