/*
 * Lookup table from Lifecycle.Event ordinals to case numbers 1 to 6, in order from ON_CREATE to
 * ON_DESTROY. Any event not listed, such as ON_ANY, stays 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleEventMapping {
    /**
     * Sized by the enum's value count, so every ordinal is a valid index.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Lifecycle.Event.values().length];

    static {
        $EnumSwitchMapping$0[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        $EnumSwitchMapping$0[Lifecycle.Event.ON_START.ordinal()] = 2;
        $EnumSwitchMapping$0[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        $EnumSwitchMapping$0[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        $EnumSwitchMapping$0[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        $EnumSwitchMapping$0[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
    }
}
