/*
 * Holds two nullable values, idempotentResume and result, that are set once in the constructor.
 */
package unnamed;

public final class IdempotentResult {
    @Nullable2
    @FieldMarker
    public final Object idempotentResume;
    @Nullable2
    @FieldMarker
    public final Object result;

    public IdempotentResult(@Nullable2 Object idempotentResume, @Nullable2 Object result) {
        this.idempotentResume = idempotentResume;
        this.result = result;
    }

    @Override
    @NonNull2
    public String toString() {
        // Only result appears in the text; idempotentResume is left out.
        return "CompletedIdempotentResult[" + this.result + "]";
    }
}
