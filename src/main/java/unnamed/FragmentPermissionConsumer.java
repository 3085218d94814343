package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Passes each emitted Boolean on to callback. A null emission is rejected before callback is
 * invoked.
 */
public final class FragmentPermissionConsumer<T> implements Consumer<Boolean> {
    public final SingleArgFunction callback;

    public FragmentPermissionConsumer(SingleArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Boolean granted) {
        SingleArgFunction function = this.callback;
        NullGuard.checkNotNullExpressionValue(granted, "it");
        function.invoke(granted);
    }
}
