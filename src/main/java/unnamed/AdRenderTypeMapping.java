package unnamed;

import com.vellafen.apilib.ad.entity.AdRenderType;

public final class AdRenderTypeMapping {

    // Maps each render type's ordinal to its case number in a switch.
    public static final int[] $EnumSwitchMapping$0 = new int[AdRenderType.values().length];

    static {
        // Render types not listed here keep 0 and match neither case.
        $EnumSwitchMapping$0[AdRenderType.FULL.ordinal()] = 1;
        $EnumSwitchMapping$0[AdRenderType.SIMPLE.ordinal()] = 2;
    }
}
