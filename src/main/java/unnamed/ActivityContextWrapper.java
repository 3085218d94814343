/*
 * Adapts an Activity to ActivityProvider, handing that same Activity back as its Context; a null
 * activity is rejected when the wrapper is built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.app.Activity;
import android.content.Context;

public final class ActivityContextWrapper implements ActivityProvider {
    public final Activity activity;

    public ActivityContextWrapper(@NotNull Activity a){
        Intrinsics.checkNotNullParameter(a,"a");
        this.activity = a;
    }
    @NotNull
    @Override
    public Context getContext() {
        return activity;
    }
}
