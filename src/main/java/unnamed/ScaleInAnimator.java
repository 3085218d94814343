/*
 * Builds two animators that grow a view's scaleX and scaleY from a start scale up to 1 over 300 ms
 * with deceleration. The no-argument constructor uses the Kotlin default-argument mask to
 * substitute 0.5 for the start scale.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class ScaleInAnimator implements ViewAnimation {
   public final float startScale;
   public static final float DEFAULT_START_SCALE = 0.5F;
   public static final ScaleInAnimator.Companion Companion = new ScaleInAnimator.Companion((DefaultConstructorMarker)null);

   @Override
   @NotNull
   public Animator[] animators(@NotNull View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      // Both axes use the same start value, duration and easing so the view scales uniformly.
      // Callers must start both returned animators.
      ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{this.startScale, 1.0F});
      Intrinsics.checkExpressionValueIsNotNull(scaleX, "scaleX");
      scaleX.setDuration(300L);
      scaleX.setInterpolator(new DecelerateInterpolator());
      ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{this.startScale, 1.0F});
      Intrinsics.checkExpressionValueIsNotNull(scaleY, "scaleY");
      scaleY.setDuration(300L);
      scaleY.setInterpolator(new DecelerateInterpolator());
      return new Animator[]{scaleX, scaleY};
   }

   @JvmOverloads
   public ScaleInAnimator(float start) {
      this.startScale = start;
   }

   @JvmOverloads
   public ScaleInAnimator() {
      // Passes mask 1, which marks start as omitted, so the 0.0 placeholder is ignored.
      this(0.0F, 1, (DefaultConstructorMarker)null);
   }

   public ScaleInAnimator(float start, int mask, DefaultConstructorMarker marker) {
      // Bit 0 of the mask marks start as defaulted. Mask 1 gives 0.5, and mask 0 keeps the given
      // start value.
      this((mask & 1) != 0 ? 0.5F : start);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
