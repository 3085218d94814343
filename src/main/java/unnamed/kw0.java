/*
 * Handler that ignores the cause, even a null one, and calls remove on its node on every
 * invocation; the untyped invoke casts its argument and forwards it.
 */
package unnamed;

// Removes the node when cancelled.
public final class kw0 extends at0 {
    public final g01 a;

    public kw0(@NotNull g01 a) {
        this.a = a;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public String toString() {
        return "RemoveOnCancel[" + a + "]";
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        a.remove();
    }
}
