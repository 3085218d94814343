/*
 * Maps AdStatus ordinals to switch case numbers: SHOW_SUCCESS to 1, LOAD_SUCCESS to 2, CLOSE to 3.
 */
package unnamed;

import com.vellafen.apilib.ad.entity.AdStatus;

public final class AdStatusSwitchMap {
    /**
     * Sized from AdStatus.values(), so every ordinal has a slot; statuses not set below stay 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[AdStatus.values().length];

    static {
        $EnumSwitchMapping$0[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$0[AdStatus.LOAD_SUCCESS.ordinal()] = 2;
        $EnumSwitchMapping$0[AdStatus.CLOSE.ordinal()] = 3;
    }
}
