/*
 * Cancellation handler that disposes its handle each time it is invoked, ignoring the cause; the
 * Object overload casts and forwards so it can also run as a plain function.
 */
package unnamed;

public final class DisposeOnCancel extends AbstractXyxAdapter {
    public final DisposableHandle handle;

    public DisposeOnCancel(@NonNull2 DisposableHandle handle2) {
        this.handle = handle2;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(@Nullable2 Throwable cause) {
        this.handle.dispose();
    }

    @Override
    @NonNull2
    public String toString() {
        return "DisposeOnCancel[" + this.handle + "]";
    }
}
