/*
 * Switch lookup tables. Source TASK and MAKE_MONEY map to cases 1 and 2, and AdState EXPOSED,
 * CLOSED, CLICKED and ERROR map to 1 through 4. Any other constant reads as 0, which matches no
 * case number.
 */
package unnamed;

import com.mc.cpyr.lib_common.utils.Source;
import com.tz.gg.zz.adsmodule.AdState;

public final class SourceAdStateMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[Source.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[Source.TASK.ordinal()] = 1;
        $EnumSwitchMapping$0[Source.MAKE_MONEY.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[AdState.values().length];
        $EnumSwitchMapping$1[AdState.EXPOSED.ordinal()] = 1;
        $EnumSwitchMapping$1[AdState.CLOSED.ordinal()] = 2;
        $EnumSwitchMapping$1[AdState.CLICKED.ordinal()] = 3;
        $EnumSwitchMapping$1[AdState.ERROR.ordinal()] = 4;
    }
}
