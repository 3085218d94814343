package unnamed;

import com.mc.cpyr.lib_common.dialog.GameAwardType;

public final class GameAwardTypeMapping {

    // Maps each award type's ordinal to its case number in a switch.
    public static final int[] $EnumSwitchMapping$0 = new int[GameAwardType.values().length];

    static {
        // Award types not listed here keep 0 and so match none of cases 1 to 3.
        $EnumSwitchMapping$0[GameAwardType.REDPACKET.ordinal()] = 1;
        $EnumSwitchMapping$0[GameAwardType.GIFTBAG.ordinal()] = 2;
        $EnumSwitchMapping$0[GameAwardType.GOLD.ordinal()] = 3;
    }
}
