package unnamed;

/**
 * Select clause that passes a value of type Q to the block of the selected clause.
 */
public interface SelectBuilder<Q> {
    /**
     * Registers this clause with the given select instance; the block runs when the clause is selected.
     */
    @KotlinMetadata
    <R> void registerSelectClause1(@NonNull SelectInstance<? super R> select, @NonNull SuspendBlock<? super Q, ? super Continuation<? super R>, ? extends Object> block);
}
