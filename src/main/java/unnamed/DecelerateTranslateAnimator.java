/*
 * Supplies a single animator that slides a view up from below into its resting place over 400 ms,
 * slowing as it arrives.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class DecelerateTranslateAnimator implements AnimatorProvider {
    /**
     * @param view 视图
     */
    @Override
    @NotNull
    public Animator[] animators(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Starts at the view's measured height and ends at 0. A view measured at 120 px starts 120
        // px lower. An unmeasured view has height 0 and does not visibly move.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{view.getMeasuredHeight(), 0.0F});
        Intrinsics.checkExpressionValueIsNotNull(animator, "animator");
        animator.setDuration(400L);
        // A factor above 1 makes the ease-out stronger than the default deceleration.
        animator.setInterpolator(new DecelerateInterpolator(1.3F));
        return new Animator[]{animator};
    }
}
