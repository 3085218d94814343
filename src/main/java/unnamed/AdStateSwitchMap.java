package unnamed;

import com.tz.gg.zz.adsmodule.AdState;

// Ordinal lookup table used by switches over AdState.
public final class AdStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[AdState.values().length];

    static {
        // Constants not listed keep 0, which falls to a switch's default branch.
        $EnumSwitchMapping$0[AdState.CLOSED.ordinal()] = 1;
        $EnumSwitchMapping$0[AdState.ERROR.ordinal()] = 2;
    }
}
