/*
 * Pulses a view by scaling it on both axes at once, repeating until cancelled, and publishes each
 * lifecycle event of the running AnimatorSet to the base class's status LiveData. start builds a
 * fresh set, pause and resume act on the current set, and clear cancels it and drops both the set
 * and the listener. Once the set field is null, the listener posts null instead of a state.
 */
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

public final class PulseAnimation extends AbstractAnim {
    public AnimatorSet animatorSet;
    public Animator.AnimatorListener listener;

    public PulseAnimation(@NotNull LifecycleOwner lifecycleOwner, @NotNull Function1<? super MutableLiveData<AnimationState>, Unit> block) {
        super(lifecycleOwner, block);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(block, "block");
        // Sets a default duration of 800 on the base class; the start overload below uses its
        // duration argument instead.
        setDefDuration(800);
        // Each callback posts through setValue, which LiveData allows only on the main thread, so
        // the set must be started from the main thread.
        this.listener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(@Nullable Animator animation) {
                MutableLiveData<AnimationState> animStatus = PulseAnimation.this.getAnimStatus();
                AnimationState animationState = null;
                // A null animatorSet means clear has already run, so observers get null rather
                // than a state for a discarded set.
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
                    // The end and start states carry the animator passed in; the repeat and cancel
                    // states carry none.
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
        // Reads the field once. Before start or after clear there is no set, and pause does
        // nothing; resume behaves the same way.
        AnimatorSet set = this.animatorSet;
        if (set != null) {
            set.pause();
        }
    }

    @Override
    public void resume() {
        AnimatorSet set = this.animatorSet;
        if (set != null) {
            set.resume();
        }
    }

    @Override
    public void clear() {
        AnimatorSet set = this.animatorSet;
        if (set != null) {
            // Cancel runs while the fields are still set, so any cancel or end callbacks it fires
            // still post real states before the set and listener are dropped.
            set.cancel();
        }
        this.listener = null;
        this.animatorSet = null;
    }

    @Override
    public void start(@NotNull View target, long duration, @NotNull float... value) {
        Intrinsics.checkNotNullParameter(target, "view");
        Intrinsics.checkNotNullParameter(value, "value");
        // Each call builds a new set, replaces the field with it, and attaches the current
        // listener.
        this.animatorSet = new AnimatorSet();
        // Both animators get their own copy of the same values, so X and Y scale in step; e.g. 1f,
        // 1.2f, 1f grows the view by a fifth and back each cycle.
        ObjectAnimator animatorH = ObjectAnimator.ofFloat(target, "scaleX", Arrays.copyOf(value, value.length));
        ObjectAnimator animatorW = ObjectAnimator.ofFloat(target, "scaleY", Arrays.copyOf(value, value.length));
        AnimatorSet set = this.animatorSet;
        if (set != null) {
            set.addListener(this.listener);
        }
        set = this.animatorSet;
        if (set != null) {
            // The set's duration is applied to both children, so each cycle lasts the duration
            // argument.
            set.setDuration(duration);
        }
        if (animatorH != null) {
            // INFINITE with RESTART replays each cycle from the first value, so the children never
            // finish on their own and the set ends only when cancelled.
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
        set = this.animatorSet;
        if (set != null) {
            // DecelerateInterpolator makes each cycle start fast and slow down toward its last
            // value.
            set.setInterpolator(new DecelerateInterpolator());
        }
        set = this.animatorSet;
        if (set != null) {
            AnimatorSet.Builder builder = set.play(animatorH);
            if (builder != null) {
                builder.with(animatorW);
            }
        }
        set = this.animatorSet;
        if (set != null) {
            set.start();
        }
    }

    @Override
    public void start(long duration, long startDelay, @NotNull TimeInterpolator interpolator, @NotNull float... value) {
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
