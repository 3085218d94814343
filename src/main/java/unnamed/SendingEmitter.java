/*
 * Flow collector that forwards every emitted value into a send channel, so a full channel makes
 * emit suspend.
 */
package unnamed;

@InternalApi
public final class SendingEmitter<T> implements FlowCollector<T> {
    @NotNull
    public final SendChannel<T> channel;

    @Override
    @Nullable
    public Object emit(T value, @NotNull Continuation<? super Unit> completion) {
        Object result = this.channel.send(value, completion);
        // Passes the suspension marker through unchanged so the caller suspends; any other send
        // result is reported as Unit.
        return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : (Unit)Unit.INSTANCE;
    }

    public SendingEmitter(@NotNull SendChannel<? super T> channel) {
        super();
        this.channel = (SendChannel<T>) channel;
    }
}
