/*
 * Wraps an Activity or a ViewGroup in a matching target object through two toAdContainer
 * overloads. Each throws on a null argument before it builds the wrapper.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AdContainerKt {
    @NotNull
    public static final ActivityViewTarget toAdContainer(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return new ActivityViewTarget(activity);
    }

    @NotNull
    public static final ViewGroupTarget toAdContainer(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return new ViewGroupTarget(viewGroup);
    }
}
