/*
 * Maps six AdStatus constants to case numbers 1 to 6 by ordinal. Any other constant keeps 0, so a
 * switch using this table falls to its default branch.
 */
package unnamed;

import com.vellafen.apilib.ad.entity.AdStatus;

// Ordinal lookup table used by switches over AdStatus.
public final class AdStatusSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0 = new int[AdStatus.values().length];

    static {
        $EnumSwitchMapping$0[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$0[AdStatus.CLICK.ordinal()] = 2;
        $EnumSwitchMapping$0[AdStatus.LOAD_FAILED.ordinal()] = 3;
        $EnumSwitchMapping$0[AdStatus.SHOW_FAILED.ordinal()] = 4;
        $EnumSwitchMapping$0[AdStatus.UNKNOWN.ordinal()] = 5;
        $EnumSwitchMapping$0[AdStatus.CLOSE.ordinal()] = 6;
    }
}
