/*
 * Wraps a function that takes a Throwable so it can be invoked as a cancellation handler. Both
 * invoke overloads pass the cause, which may be null, on to onCancel. toString shows the wrapped
 * function's simple class name and this object's hex address.
 */
package unnamed;

public final class CancelHandler extends AbstractXyxAdapter {
    public final Function1<Throwable, Unit> onCancel;

    @Override
    public Object invoke(Object argument) {
        // A non-null argument that is not a Throwable throws ClassCastException here.
        this.invoke((Throwable) argument);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        this.onCancel.invoke(cause);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InvokeOnCancel[");
        builder.append(DebugUtils.getClassSimpleName(this.onCancel));
        builder.append('@');
        builder.append(DebugUtils.getHexAddress((Object) this));
        builder.append(']');
        return builder.toString();
    }

    public CancelHandler(@NotNull Function1<? super Throwable, Unit> onCancel) {

        super();
        this.onCancel = (Function1<Throwable, Unit>) onCancel;

    }
}
