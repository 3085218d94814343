/*
 * Two lookup tables from enum ordinal to an int code. $EnumSwitchMapping$0 covers Constant.CFGTYPE
 * and numbers CTYPE_MM, CTYPE_AD, CTYPE_XYX and CTYPE_GAME from 1 to 4. $EnumSwitchMapping$1
 * covers Constant.CFGCODE, with SUCCESS as 1 and the eight failure codes as 2 to 9. Unlisted
 * constants read 0, and each array is sized from values(), so every ordinal is in range.
 */
package unnamed;

import com.vimedia.core.kinetic.api.Constant;

public final class CfgTypeMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[Constant.CFGTYPE.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[Constant.CFGTYPE.CTYPE_MM.ordinal()] = 1;
        $EnumSwitchMapping$0[Constant.CFGTYPE.CTYPE_AD.ordinal()] = 2;
        $EnumSwitchMapping$0[Constant.CFGTYPE.CTYPE_XYX.ordinal()] = 3;
        $EnumSwitchMapping$0[Constant.CFGTYPE.CTYPE_GAME.ordinal()] = 4;
        $EnumSwitchMapping$1 = new int[Constant.CFGCODE.values().length];
        $EnumSwitchMapping$1[Constant.CFGCODE.SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$1[Constant.CFGCODE.FAIL_TASKING.ordinal()] = 2;
        $EnumSwitchMapping$1[Constant.CFGCODE.FAIL_EXPIRES.ordinal()] = 3;
        $EnumSwitchMapping$1[Constant.CFGCODE.FAIL_NET.ordinal()] = 4;
        $EnumSwitchMapping$1[Constant.CFGCODE.FAIL_CONNECT_ERROR.ordinal()] = 5;
        $EnumSwitchMapping$1[Constant.CFGCODE.FAIL_CONFIG_ERROR.ordinal()] = 6;
        $EnumSwitchMapping$1[Constant.CFGCODE.FAIL_APIGET.ordinal()] = 7;
        $EnumSwitchMapping$1[Constant.CFGCODE.FAIL_DEBUG.ordinal()] = 8;
        $EnumSwitchMapping$1[Constant.CFGCODE.FAIL_ADFLAG.ordinal()] = 9;
    }
}
