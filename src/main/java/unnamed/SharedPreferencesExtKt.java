/*
 * Two helpers open a SharedPreferences editor, let the caller's function change it, then save it.
 * apply writes asynchronously, and commit writes synchronously.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SharedPreferencesExtKt {
    @Deprecated(
            message = "Use the Android KTX version",
            replaceWith = @ReplaceWith(
                    expression = "edit(modifier)",
                    imports = {"androidx.core.content.edit"}
            )
    )
    public static final void apply(@NotNull SharedPreferences receiver$0, @NotNull Function1<? super SharedPreferences.Editor, Unit> modifier) {
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        Intrinsics.checkParameterIsNotNull(modifier, "modifier");
        // A new editor per call; its changes are stored only by the apply below, so a modifier
        // that throws leaves nothing saved.
        SharedPreferences.Editor editor = receiver$0.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        modifier.invoke(editor);
        editor.apply();
    }

    @Deprecated(
            message = "Use the Android KTX version",
            replaceWith = @ReplaceWith(
                    expression = "edit(true, modifier)",
                    imports = {"androidx.core.content.edit"}
            )
    )
    public static final void commit(@NotNull SharedPreferences receiver$0, @NotNull Function1<? super SharedPreferences.Editor, Unit> modifier) {
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        Intrinsics.checkParameterIsNotNull(modifier, "modifier");
        SharedPreferences.Editor editor = receiver$0.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        modifier.invoke(editor);
        // Writes synchronously on the calling thread; the boolean result of commit is not passed
        // back to the caller.
        editor.commit();
    }
}
