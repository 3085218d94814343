/*
 * Attaches a click handler to a View through RxBinding's click stream, throttled so that only the
 * first click in each 500 ms window reaches the handler. The two overloads differ only in the
 * handler type, a Kotlin function or a View.OnClickListener, and each passes the view to it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import android.view.View;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

public final class ViewClickUtils {
    // 500 毫秒内只响应第一次点击
    public static final void onceClick(@NotNull final View view, @NotNull final Function1<? super View, Unit> listener) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // throttleFirst passes a click on at once and ignores later clicks until 500 ms have
        // passed. For example, taps at 0, 200 and 600 ms fire the handler at 0 and 600.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public final void accept(Unit unit) {
                        listener.invoke(view);
                    }
                });

    }

    public static final void onceClick(@NotNull final View view, @NotNull final View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The Disposable from subscribe is not kept, so this method returns nothing that can stop
        // the stream.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public final void accept(Unit unit) {
                        listener.onClick(view);
                    }
                });

    }
}
