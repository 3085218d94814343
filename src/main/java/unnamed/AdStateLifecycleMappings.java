/*
 * Holds lookup tables that turn enum ordinals into case numbers for switch statements. AdState
 * ERROR through CLOSED map to 1–8, and Lifecycle.Event.ON_DESTROY maps to 1. Both tables are
 * filled once when the class loads, and any constant not listed reads as 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.tz.gg.zz.adsmodule.AdState;

public final class AdStateLifecycleMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[AdState.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[AdState.ERROR.ordinal()] = 1;
        $EnumSwitchMapping$0[AdState.INITIALIZED.ordinal()] = 2;
        $EnumSwitchMapping$0[AdState.PREPARE.ordinal()] = 3;
        $EnumSwitchMapping$0[AdState.LOADED.ordinal()] = 4;
        $EnumSwitchMapping$0[AdState.ATTACH.ordinal()] = 5;
        $EnumSwitchMapping$0[AdState.EXPOSED.ordinal()] = 6;
        $EnumSwitchMapping$0[AdState.CLICKED.ordinal()] = 7;
        $EnumSwitchMapping$0[AdState.CLOSED.ordinal()] = 8;
        // The second table is sized from Lifecycle.Event so that every event ordinal indexes
        // inside it, even though only ON_DESTROY gets a nonzero case.
        $EnumSwitchMapping$1 = new int[Lifecycle.Event.values().length];
        $EnumSwitchMapping$1[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
    }
}
