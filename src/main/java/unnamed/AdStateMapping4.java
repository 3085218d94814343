/*
 * Maps AdState ordinals to switch case numbers: EXPOSED to 1, CLICKED to 2, and every other state
 * stays 0.
 */
package unnamed;

import com.tz.gg.zz.adsmodule.AdState;

public final class AdStateMapping4 {
   public static final int[] $EnumSwitchMapping$0 = new int[AdState.values().length];

   static {
      $EnumSwitchMapping$0[AdState.EXPOSED.ordinal()] = 1;
      $EnumSwitchMapping$0[AdState.CLICKED.ordinal()] = 2;
   }
}
