/*
 * Cancels a Future when invoked, whatever the cause, without interrupting a running task because
 * cancel is passed false. The Object overload adapts this to a generic callback that returns the
 * unit value.
 */
package unnamed;

import java.util.concurrent.Future;

public final class CancelFutureOnCancel extends AbstractXyxAdapter {
  public final Future<?> future;

  @Override
  public Object invoke(Object cause) {
    invoke((Throwable) cause);
    return UnitValue.INSTANCE;
  }

  @Override
  public void invoke(@Nullable2 Throwable cause) {
    this.future.cancel(false);
  }

  @Override
  @NotNull
  public String toString() {
    return "CancelFutureOnCancel[" + this.future + "]";
  }

  public CancelFutureOnCancel(@NotNull Future<?> future) {
    this.future = future;
  }
}
