package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.mc.cpyr.lib_common.utils.anim.AbstractAnim;

import java.util.Arrays;

/**
 * Repeating scale pulse on a view that reports each animator event through getAnimStatus.
 */
public final class PulseAnimation extends AbstractAnim {
    public AnimatorSet animatorSet;
    public Animator.AnimatorListener listener;

    public PulseAnimation(@NotNull LifecycleOwner lifecycleOwner, @NotNull Function1<? super MutableLiveData<AnimationState>, Unit> block) {
        super(lifecycleOwner, block);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(block, "block");
        setDefDuration(800);
        // Each callback publishes null instead of a state if animatorSet is already null when it
        // fires. LiveData.setValue needs the main thread, so start must run there.
        this.listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(@Nullable Animator animation) {
                MutableLiveData<AnimationState> animStatus = PulseAnimation.this.getAnimStatus();
                AnimationState animationState = null;
                if (PulseAnimation.this.animatorSet != null) {
                    animationState = new AnimationState.EmptyStartState();
                }
                animStatus.setValue(animationState);
            }

            @Override
            public void onAnimationEnd(@Nullable Animator animation) {
                MutableLiveData<AnimationState> animStatus = PulseAnimation.this.getAnimStatus();
                AnimationState animationState = null;
                if (PulseAnimation.this.animatorSet != null) {
                    animationState = new AnimationState.AnimatorEndState(animation);
                }
                animStatus.setValue(animationState);
            }

            @Override
            public void onAnimationCancel(@Nullable Animator animation) {
                MutableLiveData<AnimationState> animStatus = PulseAnimation.this.getAnimStatus();
                AnimationState animationState = null;
                if (PulseAnimation.this.animatorSet != null) {
                    animationState = new AnimationState.EmptyCancelState();
                }
                animStatus.setValue(animationState);
            }

            @Override
            public void onAnimationStart(@Nullable Animator animation) {
                MutableLiveData<AnimationState> animStatus = PulseAnimation.this.getAnimStatus();
                AnimationState animationState = null;
                if (PulseAnimation.this.animatorSet != null) {
                    animationState = new AnimationState.AnimatorStartState(animation);
                }
                animStatus.setValue(animationState);
            }
        };
    }

    @Override
    public void pause() {
        AnimatorSet $this$pause$iv = this.animatorSet;
        if ($this$pause$iv != null) {
            $this$pause$iv.pause();
        }
    }

    @Override
    public void resume() {
        AnimatorSet $this$resume$iv = this.animatorSet;
        if ($this$resume$iv != null) {
            $this$resume$iv.resume();
        }
    }

    @Override
    public void clear() {
        // cancel runs while animatorSet is still set, so the cancel and end callbacks publish real
        // states before the fields are nulled.
        AnimatorSet $this$cancel$iv = this.animatorSet;
        if ($this$cancel$iv != null) {
            $this$cancel$iv.cancel();
        }
        this.listener = null;
        this.animatorSet = null;
    }

    @Override
    public void start(@NotNull View target, long duration, @NotNull float... value) {
        Intrinsics.checkNotNullParameter(target, "view");
        Intrinsics.checkNotNullParameter(value, "value");
        // Each call builds a fresh set, and only the newest one is reachable for pause, resume and
        // clear.
        this.animatorSet = new AnimatorSet();
        // Both axes get the same keyframes, e.g. value {1f, 1.2f, 1f} grows the view by 20% and
        // back.
        ObjectAnimator animatorH = ObjectAnimator.ofFloat(target, "scaleX", Arrays.copyOf(value, value.length));
        ObjectAnimator animatorW = ObjectAnimator.ofFloat(target, "scaleY", Arrays.copyOf(value, value.length));
        AnimatorSet $this$apply = this.animatorSet;
        if ($this$apply != null) {
            $this$apply.addListener(this.listener);
        }
        AnimatorSet $this$apply2 = this.animatorSet;
        if ($this$apply2 != null) {
            // Duration set on the AnimatorSet overrides each child's own duration.
            $this$apply2.setDuration(duration);
        }
        if (animatorH != null) {
            animatorH.setRepeatCount(ValueAnimator.INFINITE);
        }
        if (animatorH != null) {
            animatorH.setRepeatMode(ValueAnimator.RESTART);
        }
        if (animatorW != null) {
            animatorW.setRepeatCount(ValueAnimator.INFINITE);
        }
        if (animatorW != null) {
            animatorW.setRepeatMode(ValueAnimator.RESTART);
        }
        AnimatorSet animatorSet2 = this.animatorSet;
        if (animatorSet2 != null) {
            // An interpolator on the set applies to every child animation.
            animatorSet2.setInterpolator(new DecelerateInterpolator());
        }
        AnimatorSet animatorSet3 = this.animatorSet;
        if (animatorSet3 != null) {
            // play().with() starts both axes together so they stay in step.
            AnimatorSet.Builder $this$apply3 = animatorSet3.play(animatorH);
            if ($this$apply3 != null) {
                $this$apply3.with(animatorW);
            }
        }
        AnimatorSet animatorSet4 = this.animatorSet;
        if (animatorSet4 != null) {
            animatorSet4.start();
        }
    }

    /**
     * This overload only checks its arguments and starts nothing.
     */
    @Override
    public void start(long duration, long startDelay, @NotNull TimeInterpolator interpolator, @NotNull float... value) {
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
