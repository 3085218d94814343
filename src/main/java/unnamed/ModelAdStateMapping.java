/*
 * Five lookup tables from enum ordinal to an int code. Tables 0, 1 and 2 each map Model.LOTTERY to
 * 1 and Model.PHRASE to 2, and table 3 maps only LOTTERY to 1. Table 4 maps AdState EXPOSED,
 * CLICKED, CLOSED and ERROR to 1 through 4. Any constant not listed reads 0, and each array is
 * sized from its enum's values(), so every ordinal is in range.
 */
package unnamed;

import com.mc.cpyr.lib_common.utils.Model;
import com.tz.gg.zz.adsmodule.AdState;

public final class ModelAdStateMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[Model.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;

    static {
        $EnumSwitchMapping$0[Model.LOTTERY.ordinal()] = 1;
        $EnumSwitchMapping$0[Model.PHRASE.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[Model.values().length];
        $EnumSwitchMapping$1[Model.LOTTERY.ordinal()] = 1;
        $EnumSwitchMapping$1[Model.PHRASE.ordinal()] = 2;
        $EnumSwitchMapping$2 = new int[Model.values().length];
        $EnumSwitchMapping$2[Model.LOTTERY.ordinal()] = 1;
        $EnumSwitchMapping$2[Model.PHRASE.ordinal()] = 2;
        $EnumSwitchMapping$3 = new int[Model.values().length];
        $EnumSwitchMapping$3[Model.LOTTERY.ordinal()] = 1;
        $EnumSwitchMapping$4 = new int[AdState.values().length];
        $EnumSwitchMapping$4[AdState.EXPOSED.ordinal()] = 1;
        $EnumSwitchMapping$4[AdState.CLICKED.ordinal()] = 2;
        $EnumSwitchMapping$4[AdState.CLOSED.ordinal()] = 3;
        $EnumSwitchMapping$4[AdState.ERROR.ordinal()] = 4;
    }
}
