package unnamed;

import com.tz.gg.zz.adsmodule.AdState;

/**
 * AdState 的 switch 映射
 */
public final class AdStateSwitchMapping {
    /**
     * Indexed by AdState ordinal: EXPOSED maps to 1, CLICKED to 2, every other state to 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[AdState.values().length];

    static {
        $EnumSwitchMapping$0[AdState.EXPOSED.ordinal()] = 1;
        $EnumSwitchMapping$0[AdState.CLICKED.ordinal()] = 2;
    }
}
