package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands each rationale Boolean to callback. A null emission fails the check, so callback never
 * sees it.
 */
public final class RationaleConsumer<T> implements Consumer<Boolean> {
    public final SingleArgFunction callback;

    public RationaleConsumer(SingleArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Boolean shouldShow) {
        SingleArgFunction function = this.callback;
        NullGuard.checkNotNullExpressionValue(shouldShow, "it");
        function.invoke(shouldShow);
    }
}
