package unnamed;

import android.animation.Animator;

/**
 * Maps animator events to AnimationState values. Each receiver is only null-checked and never
 * otherwise used.
 */
public final class AnimatorListenerKt {

    @g71
    public static final AnimationState wrapStart(@g71 Animator $this$wrapStart, @h71 Animator animator) {
        rl0.checkNotNullParameter($this$wrapStart, "$this$wrapStart");
        // The passed animator is stored, not the receiver, and it may be null.
        return new AnimationState.AnimatorStartState(animator);
    }

    @g71
    public static final AnimationState wrapEnd(@g71 Animator $this$wrapEnd, @h71 Animator animator) {
        rl0.checkNotNullParameter($this$wrapEnd, "$this$wrapEnd");
        return new AnimationState.AnimatorEndState(animator);
    }

    @g71
    public static final AnimationState wrapCancel(@g71 Animator $this$wrapCancel) {
        rl0.checkNotNullParameter($this$wrapCancel, "$this$wrapCancel");
        // The cancel and repeat states carry no animator at all.
        return new AnimationState.EmptyCancelState();
    }

    @g71
    public static final AnimationState wrapRepeat(@g71 Animator $this$wrapRepeat) {
        rl0.checkNotNullParameter($this$wrapRepeat, "$this$wrapRepeat");
        return new AnimationState.EmptyStartState();
    }

    @g71
    public static final AnimationState wrapUpdating(@g71 Animator $this$wrapUpdating,
            @g71 String value) {
        rl0.checkNotNullParameter($this$wrapUpdating, "$this$wrapUpdating");
        rl0.checkNotNullParameter(value, "value");
        return new AnimationState.ValueState(value);
    }
}
