package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.mc.cpyr.lib_common.utils.anim.AbstractAnim;
import com.mc.cpyr.lib_common.utils.anim.AnimType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Makes the lifecycle-bound animation for an AnimType: ZOOM pulses the scale, ROTATION turns the
 * view, VALUE runs a number from one value to another. block receives the animation's state
 * LiveData before it starts.
 */
public final class AnimFactory {

    @NonNull
    public AbstractAnim getAnim(@NonNull LifecycleOwner lifecycleOwner, @NonNull AnimType type,
                                @NonNull Function1<? super MutableLiveData<AnimationState>, Unit> block) {
        // An AnimType outside the three handled cases throws IllegalArgumentException instead of
        // giving no animation.
        switch (AnimTypeMapping.$EnumSwitchMapping$0[type.ordinal()]) {
            case 1:
                return new PulseAnimation(lifecycleOwner, block);
            case 2:
                return new RotationAnim(lifecycleOwner, block);
            case 3:
                return new ValueAnimImpl(lifecycleOwner, block);
            default:
                throw new IllegalArgumentException("no animation for " + type);
        }
    }
}
