/*
 * Builds, once at class load, arrays that map an enum constant's ordinal to a fixed case number,
 * so switches keep their case numbers if the enums are reordered.
 */
package unnamed;

import com.mc.cpyr.lib_common.game.bank.Decimal;
import com.mc.cpyr.lib_common.utils.Model;

// Ordinal-to-case tables used by switches over Model and Decimal
public final class EnumSwitchMappings {
    /**
     * Indexed by Model ordinal: CORNUCOPIA maps to 1 through SCRATCH to 5, and any Model constant
     * not listed keeps the default 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Model.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[Model.CORNUCOPIA.ordinal()] = 1;
        $EnumSwitchMapping$0[Model.LOTTERY.ordinal()] = 2;
        $EnumSwitchMapping$0[Model.PHRASE.ordinal()] = 3;
        $EnumSwitchMapping$0[Model.MINE.ordinal()] = 4;
        $EnumSwitchMapping$0[Model.SCRATCH.ordinal()] = 5;
        // Sized from Decimal.values(), so every Decimal ordinal is a valid index; NONE_DECIMAL
        // through THREE_DECIMAL map to 1 through 4.
        $EnumSwitchMapping$1 = new int[Decimal.values().length];
        $EnumSwitchMapping$1[Decimal.NONE_DECIMAL.ordinal()] = 1;
        $EnumSwitchMapping$1[Decimal.ONE_DECIMAL.ordinal()] = 2;
        $EnumSwitchMapping$1[Decimal.TWO_DECIMAL.ordinal()] = 3;
        $EnumSwitchMapping$1[Decimal.THREE_DECIMAL.ordinal()] = 4;
    }
}
