/*
 * Adapts a Kotlin one-argument callback to an RxJava Boolean Consumer, which PermissionRequester
 * uses to report whether a permission rationale should be shown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

public final class RationaleConsumer<T> implements Consumer<Boolean> {
    public final Function1 callback;

    public RationaleConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Boolean shouldShow) {
        Function1 function = this.callback;
        // A null value throws before the callback is called.
        Intrinsics.checkNotNullExpressionValue(shouldShow, "it");
        function.invoke(shouldShow);
    }
}
