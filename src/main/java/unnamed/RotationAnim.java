/*
 * Drives a rotation ObjectAnimator on a view and reports its lifecycle as AnimationState values
 * through the base class's getAnimStatus LiveData. start(view, ...) builds the animator over the
 * given angles, attaches the shared listener, sets an accelerate-decelerate interpolator and the
 * duration, then starts it. pause, resume and clear act on that animator. The listener posts
 * start, repeat, cancel and end states, or null once rotationAnimator has been cleared.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.mc.cpyr.lib_common.utils.anim.AbstractAnim;

import java.util.Arrays;

public final class RotationAnim extends AbstractAnim {
    @Nullable
    public ObjectAnimator rotationAnimator;
    public RotationAnim(@NotNull LifecycleOwner lifecycleOwner, @NotNull Function1<? super MutableLiveData<AnimationState>, Unit> block) {
        super(lifecycleOwner, block);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(block, "block");
    }
    
    @Override
    public void start(long startDelay, long duration, @NotNull
    TimeInterpolator interpolator, @NotNull
    float... value) {
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
        Intrinsics.checkNotNullParameter(value, "value");
    }
    
    @Override
    public void start(@NotNull
    View view, long duration, @NotNull
    float... value) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(value, "value");
        // View's rotation property is in degrees, so values 0f, 360f give one clockwise turn; the
        // angle array is copied before it is handed over.
        rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", Arrays.copyOf(value, value.length));
        // A later start call replaces this field; an animator from an earlier call is not
        // cancelled here and shares the same listener.
        final ObjectAnimator listenedAnimator = rotationAnimator;
        if (listenedAnimator != null) {
            listenedAnimator.addListener(animatorListener);
        }
        ObjectAnimator interpolatedAnimator = rotationAnimator;
        if (interpolatedAnimator != null) {
            interpolatedAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        ObjectAnimator timedAnimator = rotationAnimator;
        if (timedAnimator != null) {
            timedAnimator.setDuration(duration);
        }
        ObjectAnimator startedAnimator = rotationAnimator;
        if (startedAnimator != null) {
            startedAnimator.start();
        }
    }
    
    /**
     * Shared by every animator started here; each callback checks rotationAnimator rather than its
     * argument to decide whether to post a state. MutableLiveData.setValue must run on the main
     * thread, and animator callbacks arrive on the thread that started it.
     */
    public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationEnd(@Nullable
        Animator animation) {
            ObjectAnimator animator = rotationAnimator;
            if (animator != null) {
                // Detaches at the end so the finished animator holds no reference back to this
                // object.
                animator.removeListener(this);
            }
            // Posts an end state carrying the animator, or null when the field is already cleared.
            RotationAnim.this.getAnimStatus().setValue(rotationAnimator != null ? new AnimationState.AnimatorEndState(animation) : null);
        }
        
        @Override
        public void onAnimationCancel(@Nullable
        Animator animation) {
            RotationAnim.this.getAnimStatus().setValue(rotationAnimator != null ? new AnimationState.EmptyCancelState() : null);
        }
        
        @Override
        public void onAnimationStart(@Nullable
        Animator animation) {
            RotationAnim.this.getAnimStatus().setValue(rotationAnimator != null ? new AnimationState.AnimatorStartState(animation) : null);
        }
        
        @Override
        public void onAnimationRepeat(@Nullable
        Animator animation) {
            // A repeat is reported as a start state without the animator.
            RotationAnim.this.getAnimStatus().setValue(rotationAnimator != null ? new AnimationState.EmptyStartState() : null);
        }
    };
    
    @Override
    public void resume() {
        ObjectAnimator animator = rotationAnimator;
        if (animator != null) {
            // No effect before start or after clear, when the field is null.
            animator.resume();
        }
    }
    
    @Override
    public void clear() {
        ObjectAnimator animator = rotationAnimator;
        if (animator != null) {
            // Cancelling while the field is still set lets the cancel and end callbacks this
            // triggers post real states before the field becomes null.
            animator.cancel();
        }
        animatorListener = null;
        rotationAnimator = null;
    }
    
    @Override
    public void pause() {
        ObjectAnimator animator = rotationAnimator;
        if (animator != null) {
            animator.pause();
        }
    }
}
