/*
 * Maps each AdStatus constant to a case number from 1 to 10 by ordinal, so a switch can branch on
 * $EnumSwitchMapping$0[status.ordinal()]. The array is sized from AdStatus.values(), so any
 * constant not listed here keeps 0 and matches no case.
 */
package unnamed;

import com.vellafen.apilib.ad.entity.AdStatus;

public final class AdStatusMapping3 {
    public static final int[] $EnumSwitchMapping$0 = new int[AdStatus.values().length];

    static {
        $EnumSwitchMapping$0[AdStatus.NORMAL.ordinal()] = 1;
        $EnumSwitchMapping$0[AdStatus.LOADING.ordinal()] = 2;
        $EnumSwitchMapping$0[AdStatus.LOAD_SUCCESS.ordinal()] = 3;
        $EnumSwitchMapping$0[AdStatus.LOAD_FAILED.ordinal()] = 4;
        $EnumSwitchMapping$0[AdStatus.SHOW_SUCCESS.ordinal()] = 5;
        $EnumSwitchMapping$0[AdStatus.SHOW_FAILED.ordinal()] = 6;
        $EnumSwitchMapping$0[AdStatus.REWARD.ordinal()] = 7;
        $EnumSwitchMapping$0[AdStatus.CLICK.ordinal()] = 8;
        $EnumSwitchMapping$0[AdStatus.CLOSE.ordinal()] = 9;
        $EnumSwitchMapping$0[AdStatus.UNKNOWN.ordinal()] = 10;
    }
}
