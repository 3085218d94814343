/*
 * Builds fixed lookup tables that turn a Source or AdState constant into a small case number. Each
 * array is sized to its enum's value count and indexed by ordinal(). All of them are filled once
 * in the static block when the class first loads. Any entry not set there stays 0, so 0 means that
 * constant has no case in that table.
 */
package unnamed;

import com.mc.cpyr.lib_common.utils.Source;
import com.tz.gg.zz.adsmodule.AdState;

public final class EnumSwitchMappings2 {
    public static final int[] $EnumSwitchMapping$0 = new int[Source.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;
    public static final int[] $EnumSwitchMapping$5;
    public static final int[] $EnumSwitchMapping$6;
    public static final int[] $EnumSwitchMapping$7;

    static {
        // Tables 0, 1 and 2 carry identical values; for example, reading table 0 at
        // Source.LOOK_VIDEO.ordinal() gives 3.
        $EnumSwitchMapping$0[Source.UNLOCK.ordinal()] = 1;
        $EnumSwitchMapping$0[Source.RED_PACKET.ordinal()] = 2;
        $EnumSwitchMapping$0[Source.LOOK_VIDEO.ordinal()] = 3;
        $EnumSwitchMapping$0[Source.OPEN_RED_PACKET.ordinal()] = 4;
        $EnumSwitchMapping$1 = new int[Source.values().length];
        $EnumSwitchMapping$1[Source.UNLOCK.ordinal()] = 1;
        $EnumSwitchMapping$1[Source.RED_PACKET.ordinal()] = 2;
        $EnumSwitchMapping$1[Source.LOOK_VIDEO.ordinal()] = 3;
        $EnumSwitchMapping$1[Source.OPEN_RED_PACKET.ordinal()] = 4;
        $EnumSwitchMapping$2 = new int[Source.values().length];
        $EnumSwitchMapping$2[Source.UNLOCK.ordinal()] = 1;
        $EnumSwitchMapping$2[Source.RED_PACKET.ordinal()] = 2;
        $EnumSwitchMapping$2[Source.LOOK_VIDEO.ordinal()] = 3;
        $EnumSwitchMapping$2[Source.OPEN_RED_PACKET.ordinal()] = 4;
        // AdState table with CLOSED at 1 and ERROR at 2; every other state reads 0.
        $EnumSwitchMapping$3 = new int[AdState.values().length];
        $EnumSwitchMapping$3[AdState.CLOSED.ordinal()] = 1;
        $EnumSwitchMapping$3[AdState.ERROR.ordinal()] = 2;
        // Tables 4 and 5 mark only UNLOCK, as 1; every other Source reads 0.
        $EnumSwitchMapping$4 = new int[Source.values().length];
        $EnumSwitchMapping$4[Source.UNLOCK.ordinal()] = 1;
        $EnumSwitchMapping$5 = new int[Source.values().length];
        $EnumSwitchMapping$5[Source.UNLOCK.ordinal()] = 1;
        // Uses the same four Source constants as tables 0 to 2 but in a different order; UNLOCK
        // reads 4 here and 1 in table 0.
        $EnumSwitchMapping$6 = new int[Source.values().length];
        $EnumSwitchMapping$6[Source.RED_PACKET.ordinal()] = 1;
        $EnumSwitchMapping$6[Source.LOOK_VIDEO.ordinal()] = 2;
        $EnumSwitchMapping$6[Source.OPEN_RED_PACKET.ordinal()] = 3;
        $EnumSwitchMapping$6[Source.UNLOCK.ordinal()] = 4;
        // LOADED 1, EXPOSED 2, CLICKED 3; CLOSED and ERROR read 0 here, unlike in table 3.
        $EnumSwitchMapping$7 = new int[AdState.values().length];
        $EnumSwitchMapping$7[AdState.LOADED.ordinal()] = 1;
        $EnumSwitchMapping$7[AdState.EXPOSED.ordinal()] = 2;
        $EnumSwitchMapping$7[AdState.CLICKED.ordinal()] = 3;
    }
}
