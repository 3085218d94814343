package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Forwards each emitted Boolean to callback. A null value fails the not-null check before callback
 * runs.
 */
public final class PermissionConsumer<T> implements Consumer<Boolean> {
    public final SingleArgFunction callback;

    public PermissionConsumer(SingleArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Boolean granted) {
        SingleArgFunction function = this.callback;
        NullGuard.checkNotNullExpressionValue(granted, "it");
        function.invoke(granted);
    }
}
