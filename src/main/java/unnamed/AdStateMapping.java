/*
 * Translates AdState constants into small case numbers so a switch over AdState can branch on
 * fixed labels even if the enum's declaration order changes. Two independent tables serve two
 * different switches.
 */
package unnamed;

import com.tz.gg.zz.adsmodule.AdState;

// Maps AdState ordinals to switch case labels.
public final class AdStateMapping {
   public static final int[] $EnumSwitchMapping$0 = new int[AdState.values().length];
   public static final int[] $EnumSwitchMapping$1;

   static {
      // Any ordinal not assigned here keeps the array default 0, which matches no case label.
      $EnumSwitchMapping$0[AdState.LOADED.ordinal()] = 1;
      $EnumSwitchMapping$0[AdState.EXPOSED.ordinal()] = 2;
      $EnumSwitchMapping$0[AdState.CLICKED.ordinal()] = 3;
      $EnumSwitchMapping$0[AdState.CLOSED.ordinal()] = 4;
      $EnumSwitchMapping$1 = new int[AdState.values().length];
      // This second table has no entry for LOADED, so LOADED maps to 0 here.
      $EnumSwitchMapping$1[AdState.EXPOSED.ordinal()] = 1;
      $EnumSwitchMapping$1[AdState.CLICKED.ordinal()] = 2;
      $EnumSwitchMapping$1[AdState.CLOSED.ordinal()] = 3;
   }
}
