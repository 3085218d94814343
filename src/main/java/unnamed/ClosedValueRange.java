/*
 * Closed range between two Comparable bounds, both included, with membership, emptiness and
 * equality built on compareTo. A range whose start compares greater than its end is empty. All
 * empty ranges equal each other and hash to -1, so equals and hashCode agree.
 */
package unnamed;

public class ClosedValueRange<T extends Comparable<? super T>> implements ClosedRange<T> {
    
    @NonNull2
    
    public final T start;
    
    @NonNull2
    
    public final T endInclusive;
    
    public boolean contains(@NonNull2
    T value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Both ends are inclusive: for 1..5, 1 and 5 are contained, 0 and 6 are not.
        return value.compareTo(getStart()) >= 0 && value.compareTo(getEndInclusive()) <= 0;
    }
    
    public @NonNull2
    T getEndInclusive() {
        return endInclusive;
    }

    public ClosedValueRange(@NonNull2
    T start, @NonNull2
    T endInclusive2) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(endInclusive2, "endInclusive");
        endInclusive = endInclusive2;
        this.start = start;
    }
    
    public @NonNull2
    T getStart() {
        return start;
    }
    
    public boolean equals(@Nullable2
    Object o) {
        if (o instanceof ClosedValueRange) {
            // Any two empty ranges are equal whatever their bounds, e.g. 5..1 equals 9..3.
            if (isEmpty() && ((ClosedValueRange<?>) (o)).isEmpty()) {
                return true;
            }
            final T start = getStart();
            final ClosedValueRange other = (ClosedValueRange) o;
            return Intrinsics.areEqual(start, other.getStart()) && Intrinsics.areEqual(getEndInclusive(), other.getEndInclusive());
        }
        return false;
    }
    
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        } else {
            // Equal bounds give equal hashes, matching the bound-wise equality above.
            return getStart().hashCode() * 31 + getEndInclusive().hashCode();
        }
    }
    
    @NonNull2
    public String toString() {
        // Prints bounds as given, e.g. 5..1 for an empty range.
        return getStart() + ".." + getEndInclusive();
    }
    
    public boolean isEmpty() {
        // A single-point range such as 3..3 is not empty.
        return getStart().compareTo(getEndInclusive()) > 0;
    }
}
