/*
 * Closed interval of doubles in which both start and endInclusive belong to the range. contains
 * returns true when start <= value <= endInclusive. The Comparable overloads unwrap their
 * arguments through Number.doubleValue before delegating to the double versions. A range is empty
 * when start is not <= endInclusive.
 */
package unnamed;

/**
 * A closed range of values of the type `Double`.
 */
public final class DoubleRange implements ComparableRange {
    public final double start;
    public final double endInclusive;

    public boolean contains(double value) {
        return value >= this.start && value <= this.endInclusive;
    }

    @Override
    @NotNull
    public Double getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    @NotNull
    public Double getStart() {
        return this.start;
    }

    public boolean lessThanOrEquals(double a, double b) {
        return a <= b;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof DoubleRange) {
            // Any two empty ranges are equal whatever their bounds, so 3.0..1.0 equals 5.0..2.0;
            // non-empty ranges must match on both bounds.
            if (this.isEmpty() && ((DoubleRange)other).isEmpty()) {
                return true;
            } else {
                return this.start == ((DoubleRange)other).start && this.endInclusive == ((DoubleRange)other).endInclusive;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, in line with equals treating all empty ranges as the
        // same.
        return this.isEmpty() ? -1 : Double.valueOf(this.start).hashCode() * 31 + Double.valueOf(this.endInclusive).hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }

    public DoubleRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Comparable a, Comparable b) {
        // An argument that is not a Number throws ClassCastException here and in the contains
        // overload below.
        return this.lessThanOrEquals(((Number)a).doubleValue(), ((Number)b).doubleValue());
    }

    @Override
    public boolean contains(Comparable value) {
        return this.contains(((Number)value).doubleValue());
    }

    @Override
    public boolean isEmpty() {
        // Because the test is a negated <=, a NaN bound also makes the range empty, just as
        // 2.0..1.0 does.
        return !(this.start <= this.endInclusive);
    }
}
