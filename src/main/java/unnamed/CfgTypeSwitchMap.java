/*
 * Maps each Constant.CFGTYPE ordinal to a case number: AD 1, GAME 2, MM 3, XYX 4. Every other type
 * stays 0.
 */
package unnamed;

import com.vimedia.core.kinetic.api.Constant;

public final class CfgTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[Constant.CFGTYPE.values().length];

    static {
        $EnumSwitchMapping$0[Constant.CFGTYPE.CTYPE_AD.ordinal()] = 1;
        $EnumSwitchMapping$0[Constant.CFGTYPE.CTYPE_GAME.ordinal()] = 2;
        $EnumSwitchMapping$0[Constant.CFGTYPE.CTYPE_MM.ordinal()] = 3;
        $EnumSwitchMapping$0[Constant.CFGTYPE.CTYPE_XYX.ordinal()] = 4;
    }
}
