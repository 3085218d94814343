package unnamed;

import android.view.View;

import org.jetbrains.annotations.Nullable;

/**
 * The target an ad manager shows its ad views in: an activity, a view group, a fragment...
 */
public interface AdTargetContainer<T> {

    /**
     * T fixes the kind of target. AdViewHolder, for one, gives a Context.
     */
    T getTarget();

    /**
     * False when the view was not added.
     */
    boolean addView(@Nullable View view, @Nullable String adName);

    /**
     * False when the view was not removed.
     */
    boolean removeView(@Nullable View view, @Nullable String adName);
}
