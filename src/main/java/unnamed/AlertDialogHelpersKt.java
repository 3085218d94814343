package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewManager;

import org.jetbrains.anko.internals.AnkoInternals;

public final class AlertDialogHelpersKt {

    /**
     * Builds a view with {@code dsl} and sets it as the dialog's custom title.
     */
    public static final void customTitle(@NonNull2 AlertBuilder<?> $this$customTitle, @NonNull2 SingleArgFunction<? super ViewManager, Unit> dsl) {
        Intrinsics.checkParameterIsNotNull($this$customTitle, "receiver$0");
        Intrinsics.checkParameterIsNotNull(dsl, "dsl");
        Context ctx = $this$customTitle.getCtx();
        AnkoInternals internals = AnkoInternals.INSTANCE;
        ViewHost child = new ViewHostContext<>(ctx, ctx, false);
        dsl.invoke(child);
        $this$customTitle.setCustomTitle(child.getView());
    }

    /**
     * Builds a view with {@code dsl} and sets it as the dialog's custom view.
     */
    public static final void customView(@NonNull2 AlertBuilder<?> $this$customView, @NonNull2 SingleArgFunction<? super ViewManager, Unit> dsl) {
        Intrinsics.checkParameterIsNotNull($this$customView, "receiver$0");
        Intrinsics.checkParameterIsNotNull(dsl, "dsl");
        Context ctx = $this$customView.getCtx();
        AnkoInternals internals = AnkoInternals.INSTANCE;
        ViewHost child = new ViewHostContext<>(ctx, ctx, false);
        dsl.invoke(child);
        $this$customView.setCustomView(child.getView());
    }

    /**
     * Adds a button with an "Ok" label and an onClick listener.
     */
    public static final void okButton(@NonNull2 AlertBuilder<?> $this$okButton, @NonNull2 SingleArgFunction<? super DialogInterface, Unit> handler) {
        Intrinsics.checkParameterIsNotNull($this$okButton, "receiver$0");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        $this$okButton.positiveButton(android.R.string.ok, handler);
    }

    /**
     * Adds a button with an "Yes" label and an onClick listener.
     */
    public static final void yesButton(@NonNull2 AlertBuilder<?> $this$yesButton, @NonNull2 SingleArgFunction<? super DialogInterface, Unit> handler) {
        Intrinsics.checkParameterIsNotNull($this$yesButton, "receiver$0");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        $this$yesButton.positiveButton(android.R.string.yes, handler);
    }

    /**
     * Add a button with a "Cancel" label and an onClick listener.
     */
    public static final void cancelButton(@NonNull2 AlertBuilder<?> $this$cancelButton, @NonNull2 SingleArgFunction<? super DialogInterface, Unit> handler) {
        Intrinsics.checkParameterIsNotNull($this$cancelButton, "receiver$0");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        $this$cancelButton.negativeButton(android.R.string.cancel, handler);
    }

    /**
     * Add a button with a "No" label and an onClick listener.
     */
    public static final void noButton(@NonNull2 AlertBuilder<?> $this$noButton, @NonNull2 SingleArgFunction<? super DialogInterface, Unit> handler) {
        Intrinsics.checkParameterIsNotNull($this$noButton, "receiver$0");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        $this$noButton.negativeButton(android.R.string.no, handler);
    }
}
