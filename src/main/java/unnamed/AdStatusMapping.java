/*
 * Lookup table from AdStatus ordinal to an int code: LOAD_SUCCESS reads 1, and every other status
 * reads 0.
 */
package unnamed;

import com.vellafen.apilib.ad.entity.AdStatus;

public final class AdStatusMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[AdStatus.values().length];

    static {
        $EnumSwitchMapping$0[AdStatus.LOAD_SUCCESS.ordinal()] = 1;
    }
}
