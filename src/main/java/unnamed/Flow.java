/*
 * Stream contract whose collect hands values to a FlowCollector and takes a Continuation for
 * suspension.
 */
package unnamed;

public interface Flow<T> {

    @Nullable2
    @InternalCoroutinesApi
    public Object collect(@NonNull2 FlowCollector<? super T> flow, @NonNull2 Continuation<? super Unit> continuation);

}
