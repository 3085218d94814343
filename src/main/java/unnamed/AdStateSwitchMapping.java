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

    /**
     * The second switch's cases 1 to 8; any constant not listed keeps 0, which none of them use.
     */
    public static final int[] $EnumSwitchMapping$1 = new int[AdState.values().length];

    static {
        $EnumSwitchMapping$0[AdState.EXPOSED.ordinal()] = 1;
        $EnumSwitchMapping$0[AdState.CLICKED.ordinal()] = 2;
        $EnumSwitchMapping$1[AdState.ERROR.ordinal()] = 1;
        $EnumSwitchMapping$1[AdState.INITIALIZED.ordinal()] = 2;
        $EnumSwitchMapping$1[AdState.PREPARE.ordinal()] = 3;
        $EnumSwitchMapping$1[AdState.LOADED.ordinal()] = 4;
        $EnumSwitchMapping$1[AdState.ATTACH.ordinal()] = 5;
        $EnumSwitchMapping$1[AdState.EXPOSED.ordinal()] = 6;
        $EnumSwitchMapping$1[AdState.CLICKED.ordinal()] = 7;
        $EnumSwitchMapping$1[AdState.CLOSED.ordinal()] = 8;
    }
}
