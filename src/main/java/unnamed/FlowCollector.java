package unnamed;

/**
 * Receives the values emitted by a flow.
 */
public interface FlowCollector<T> {

    /**
     * Takes one emitted value; as a suspending call it returns [Unit] or the suspension marker.
     */
    @Nullable2
    public Object emit(T value, @NonNull2 Continuation<? super Unit> $completion);
}
