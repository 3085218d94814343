/*
 * Wraps a ViewGroup as an ad target container: adding a view replaces everything the group held,
 * and removing takes out only the given view. Both methods ignore the tag and report false only
 * for a null view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import android.view.View;
import android.view.ViewGroup;

public final class ViewGroupTarget implements AdTargetContainer<ViewGroup> {
    public final ViewGroup viewGroup;

    public ViewGroupTarget(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        this.viewGroup = viewGroup;
    }

    @Override
    public boolean addView(@Nullable View view, @Nullable String tag) {
        if (view == null) {
            return false;
        }
        // Clearing first means each add replaces earlier content instead of stacking views, so
        // after a successful add the group holds just that view.
        this.viewGroup.removeAllViews();
        this.viewGroup.addView(view);
        return true;
    }

    @Override
    public boolean removeView(@Nullable View view, @Nullable String tag) {
        if (view == null) {
            return false;
        }
        this.viewGroup.removeView(view);
        // True is returned for any non-null view, even one that was not in the group.
        return true;
    }

    @Override
    @NotNull
    public ViewGroup getTarget() {
        return this.viewGroup;
    }
}
