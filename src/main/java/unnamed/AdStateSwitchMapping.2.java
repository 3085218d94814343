package unnamed;

import com.tz.gg.zz.adsmodule.AdState;

// Maps AdState ordinals to the case numbers of a switch over AdState.
public final class AdStateSwitchMapping {
    /**
     * Sized by the current AdState count. Any constant not listed keeps 0, which none of the cases
     * 1 to 8 use.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[AdState.values().length];

    static {
        $EnumSwitchMapping$0[AdState.ERROR.ordinal()] = 1;
        $EnumSwitchMapping$0[AdState.INITIALIZED.ordinal()] = 2;
        $EnumSwitchMapping$0[AdState.PREPARE.ordinal()] = 3;
        $EnumSwitchMapping$0[AdState.LOADED.ordinal()] = 4;
        $EnumSwitchMapping$0[AdState.ATTACH.ordinal()] = 5;
        $EnumSwitchMapping$0[AdState.EXPOSED.ordinal()] = 6;
        $EnumSwitchMapping$0[AdState.CLICKED.ordinal()] = 7;
        $EnumSwitchMapping$0[AdState.CLOSED.ordinal()] = 8;
    }
}
