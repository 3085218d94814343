/*
 * Builds lookup tables indexed by enum ordinal and fills them once in the static initializer.
 * Three Source constants map to 1 through 3, and four AdState constants map to 1 through 4.
 */
package unnamed;

import com.mc.cpyr.lib_common.utils.Source;
import com.tz.gg.zz.adsmodule.AdState;

// Ordinal-to-case tables for switches over Source and AdState.
public final class SourceAdStateMappings2 {
    public static final int[] $EnumSwitchMapping$0 = new int[Source.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Any Source constant not listed here stays 0, which matches no case, so a switch using
        // this table falls to its default branch.
        $EnumSwitchMapping$0[Source.SUSPENSE.ordinal()] = 1;
        $EnumSwitchMapping$0[Source.MAKE_MONEY.ordinal()] = 2;
        $EnumSwitchMapping$0[Source.TASK.ordinal()] = 3;
        // The array is sized from AdState.values() at class load, so every ordinal is a valid
        // index.
        $EnumSwitchMapping$1 = new int[AdState.values().length];
        $EnumSwitchMapping$1[AdState.EXPOSED.ordinal()] = 1;
        $EnumSwitchMapping$1[AdState.CLOSED.ordinal()] = 2;
        $EnumSwitchMapping$1[AdState.CLICKED.ordinal()] = 3;
        $EnumSwitchMapping$1[AdState.ERROR.ordinal()] = 4;
    }
}
