/*
 * A channel coroutine that starts lazily. The constructor prepares the producer block as an
 * unstarted coroutine, and the first send, offer, select registration or close calls start(),
 * which runs onStart to launch that body. The class also acts as its own send select clause, so
 * selecting on onSend starts it too.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public final class ProducerChannel<E> extends ChannelCoroutine<E> implements SelectClause2<E, SendChannel<? super E>> {
   public Continuation<? super Unit> body;

   @Override
   @NotNull
   public SelectClause2<E, SendChannel<E>> getOnSend() {
      // Returns this instance rather than the parent's clause, so select registrations pass
      // through registerSelectClause2 below and call start().
      return (SelectClause2)this;
   }

   @Override
   public void onStart() {
      CoroutineCancellableKt.startCoroutineCancellable(this.body, this);
   }

   @Override
   public boolean close(@Nullable Throwable cause) {
      boolean closed = super.close(cause);
      // start() runs after closing, so a producer that never started is still launched. close's
      // result is returned unchanged.
      this.start();
      return closed;
   }

   @Override
   @Nullable
   public Object send(E element, @NotNull Continuation<? super Unit> continuation) {
      this.start();
      Object rs = super.send(element, continuation);
      // A suspended marker is passed through so the caller suspends; any other result is replaced
      // with Unit.
      if (rs == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
         return rs;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public boolean offer(E element) {
      this.start();
      return super.offer(element);
   }

   @Override
   public <R> void registerSelectClause2(@NotNull SelectInstance<? super R> select, E param, @NotNull Function2<? super SendChannel<? super E>, ? super Continuation<? super R>, ? extends Object> block) {
      this.start();
      super.getOnSend().registerSelectClause2(select, param, block);
   }

   public ProducerChannel(@NotNull CoroutineContext parent, @NotNull Channel<E> channel, @NotNull Function2<? super ProducerScope<E>, ? super Continuation<? super Unit>, ? extends Object> block) {
      super(parent, channel, false);
      // Created unintercepted with this as both receiver and completion, so the block does not run
      // until onStart.
      this.body = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
   }
}
