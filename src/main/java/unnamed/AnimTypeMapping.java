/*
 * Lookup table from AnimType ordinal to an int code: ZOOM 1, ROTATION 2, VALUE 3, TRANSLATE 4, and
 * any other constant 0.
 */
package unnamed;

import com.mc.cpyr.lib_common.utils.anim.AnimType;

public final class AnimTypeMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[AnimType.values().length];

    static {
        $EnumSwitchMapping$0[AnimType.ZOOM.ordinal()] = 1;
        $EnumSwitchMapping$0[AnimType.ROTATION.ordinal()] = 2;
        $EnumSwitchMapping$0[AnimType.VALUE.ordinal()] = 3;
        $EnumSwitchMapping$0[AnimType.TRANSLATE.ordinal()] = 4;
    }
}
