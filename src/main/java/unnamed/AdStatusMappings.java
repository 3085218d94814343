/*
 * Maps each listed AdStatus ordinal to a switch case number, from LOAD_SUCCESS as 1 to CLOSE as 6.
 * The table is filled once when the class loads, and any constant not listed reads as 0.
 */
package unnamed;

import com.vellafen.apilib.ad.entity.AdStatus;

public final class AdStatusMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[AdStatus.values().length];

    static {
        $EnumSwitchMapping$0[AdStatus.LOAD_SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$0[AdStatus.SHOW_SUCCESS.ordinal()] = 2;
        $EnumSwitchMapping$0[AdStatus.LOAD_FAILED.ordinal()] = 3;
        $EnumSwitchMapping$0[AdStatus.SHOW_FAILED.ordinal()] = 4;
        $EnumSwitchMapping$0[AdStatus.UNKNOWN.ordinal()] = 5;
        $EnumSwitchMapping$0[AdStatus.CLOSE.ordinal()] = 6;
    }
}
