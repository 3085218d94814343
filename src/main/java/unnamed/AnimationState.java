/*
 * Models one animation event as an object carrying an optional string value, an optional Animator
 * and five flags that tell which kind of event it is. Each nested subclass answers the five
 * queries from its own fields: one flag is a final true field and the rest start false. The
 * subclasses fill the base fields through the masked constructor, whose bits decide which of value
 * and animator become null. The empty states clear both, the Animator states keep only the
 * animator, and ValueState keeps only the value.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.animation.Animator;

public abstract class AnimationState {


    /**
     * For a freshly built instance of any nested subclass, exactly one of these five queries
     * returns true, so callers can branch on the event kind.
     */
    public abstract boolean isStart();

    public abstract boolean isUpdating();

    public abstract boolean isRepeat();

    public abstract boolean isCancel();

    public abstract boolean isEnd();

    @Nullable
    public final Animator getAnimator() {
        return this.animator;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }

    /**
     * Stores both arguments as given, with null allowed for either; the masked constructor relies
     * on that.
     */
    public AnimationState(String value, Animator animator) {
        this.value = value;
        this.animator = animator;
    }

    // Bit 1 of the mask drops the value, bit 2 drops the animator.
    public AnimationState(String value, Animator animator, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 sets both bits, so both arguments become null whatever was passed. Mask
        // 1 keeps the animator and mask 2 keeps the value.
        this((mask & 1) != 0 ? null : value, (mask & 2) != 0 ? null : animator);
    }

    @Nullable
    public final String value;
    @Nullable
    public final Animator animator;

    public static final class EmptyCancelState extends AnimationState {

        @Override
        public final boolean isStart() {
            return this.started;
        }

        @Override
        public final boolean isUpdating() {
            return this.updating;
        }

        @Override
        public final boolean isRepeat() {
            return this.repeating;
        }

        @Override
        public final boolean isCancel() {
            return this.cancelled;
        }

        @Override
        public final boolean isEnd() {
            return this.ended;
        }

        public EmptyCancelState() {
            // Mask 3 nulls both value and animator, so this state carries no data and only
            // isCancel answers true.
            super((String)null, (Animator)null, 3, (DefaultConstructorMarker)null);
        }

        /**
         * These flags are public and, apart from cancelled, not final. They start false and are
         * assigned after the base constructor returns.
         */
        public boolean started = false;
        public boolean updating = false;
        public boolean repeating = false;
        public final boolean cancelled = true;
        public boolean ended = false;
    }

    public static final class EmptyStartState extends AnimationState {

        @Override
        public final boolean isStart() {
            return this.started;
        }

        @Override
        public final boolean isUpdating() {
            return this.updating;
        }

        @Override
        public final boolean isRepeat() {
            return this.repeating;
        }

        @Override
        public final boolean isCancel() {
            return this.cancelled;
        }

        @Override
        public final boolean isEnd() {
            return this.ended;
        }

        public EmptyStartState() {
            // Also built with mask 3, so value and animator are null. Of the five flags, only
            // isRepeat answers true here.
            super((String)null, (Animator)null, 3, (DefaultConstructorMarker)null);
        }

        public boolean started = false;
        public boolean updating = false;
        public final boolean repeating = true;
        public boolean cancelled = false;
        public boolean ended = false;
    }

    public static final class AnimatorStartState extends AnimationState {

        @Override
        public final boolean isStart() {
            return this.started;
        }

        @Override
        public final boolean isUpdating() {
            return this.updating;
        }

        @Override
        public final boolean isRepeat() {
            return this.repeating;
        }

        @Override
        public final boolean isCancel() {
            return this.cancelled;
        }

        @Override
        public final boolean isEnd() {
            return this.ended;
        }

        public AnimatorStartState(@Nullable Animator animator) {
            // Mask 1 drops the value but keeps the given Animator, which may itself be null.
            // isStart is the flag that answers true.
            super((String)null, animator, 1, (DefaultConstructorMarker)null);
        }

        public final boolean started = true;
        public boolean updating = false;
        public boolean repeating = false;
        public boolean cancelled = false;
        public boolean ended = false;
    }

    public static final class AnimatorEndState extends AnimationState {

        @Override
        public final boolean isStart() {
            return this.started;
        }

        @Override
        public final boolean isUpdating() {
            return this.updating;
        }

        @Override
        public final boolean isRepeat() {
            return this.repeating;
        }

        @Override
        public final boolean isCancel() {
            return this.cancelled;
        }

        @Override
        public final boolean isEnd() {
            return this.ended;
        }

        public AnimatorEndState(@Nullable Animator animator) {
            // Uses the same mask as the start state, keeping the Animator. Here isEnd answers true
            // and the other four answer false.
            super((String)null, animator, 1, (DefaultConstructorMarker)null);
        }

        public boolean started = false;
        public boolean updating = false;
        public boolean repeating = false;
        public boolean cancelled = false;
        public final boolean ended = true;
    }

    public static final class ValueState extends AnimationState {

        @Override
        public final boolean isStart() {
            return this.started;
        }

        @Override
        public final boolean isUpdating() {
            return this.updating;
        }

        @Override
        public final boolean isRepeat() {
            return this.repeating;
        }

        @Override
        public final boolean isCancel() {
            return this.cancelled;
        }

        @Override
        public final boolean isEnd() {
            return this.ended;
        }

        public ValueState(@NotNull String value) {
            // Mask 2 keeps the value and nulls the animator. The null check runs after the super
            // call has stored the value, but it still throws before the object is handed back.
            // isUpdating is the flag that answers true.
            super(value, (Animator)null, 2, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(value, "value");
        }

        public boolean started = false;
        public final boolean updating = true;
        public boolean repeating = false;
        public boolean cancelled = false;
        public boolean ended = false;
    }
}
