/*
 * Converts animator callbacks into AnimationState values; each helper null-checks its Animator
 * receiver but never reads it otherwise. Start and end keep the separately passed animator, cancel
 * and repeat produce empty states, and updating carries a string value that is null-checked first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.animation.Animator;

public final class AnimatorListenerKt {

    @NotNull
    public static final AnimationState wrapStart(@NotNull Animator $this$wrapStart, @Nullable Animator animator) {
        Intrinsics.checkNotNullParameter($this$wrapStart, "$this$wrapStart");
        // The stored animator is the second argument, which may be null, not the receiver.
        return new AnimationState.AnimatorStartState(animator);
    }

    @NotNull
    public static final AnimationState wrapEnd(@NotNull Animator $this$wrapEnd, @Nullable Animator animator) {
        Intrinsics.checkNotNullParameter($this$wrapEnd, "$this$wrapEnd");
        return new AnimationState.AnimatorEndState(animator);
    }

    @NotNull
    public static final AnimationState wrapCancel(@NotNull Animator $this$wrapCancel) {
        Intrinsics.checkNotNullParameter($this$wrapCancel, "$this$wrapCancel");
        return new AnimationState.EmptyCancelState();
    }

    @NotNull
    public static final AnimationState wrapRepeat(@NotNull Animator $this$wrapRepeat) {
        Intrinsics.checkNotNullParameter($this$wrapRepeat, "$this$wrapRepeat");
        // A repeat is reported as an empty start, carrying no animator.
        return new AnimationState.EmptyStartState();
    }

    @NotNull
    public static final AnimationState wrapUpdating(@NotNull Animator $this$wrapUpdating,
            @NotNull String value) {
        Intrinsics.checkNotNullParameter($this$wrapUpdating, "$this$wrapUpdating");
        Intrinsics.checkNotNullParameter(value, "value");
        return new AnimationState.ValueState(value);
    }
}
