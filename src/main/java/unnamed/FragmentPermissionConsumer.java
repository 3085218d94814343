/*
 * Adapts a Kotlin one-argument callback to an RxJava Boolean Consumer; PermissionRequester uses it
 * on the fragment request path.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;

public final class FragmentPermissionConsumer<T> implements Consumer<Boolean> {
    public final Function1 callback;

    public FragmentPermissionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Boolean granted) {
        Function1 function = this.callback;
        // A null result throws here, before the callback runs.
        Intrinsics.checkNotNullExpressionValue(granted, "it");
        function.invoke(granted);
    }
}
