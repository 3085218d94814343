/*
 * Maps each AdStatus ordinal to a case number for a switch: LOAD_FAILED 1, LOAD_SUCCESS 2,
 * SHOW_FAILED 3, SHOW_SUCCESS 4, CLOSE 5; any status not listed keeps the array default of 0.
 */
package unnamed;

import com.vellafen.apilib.ad.entity.AdStatus;

public final class AdStatusMapping4 {
   public static final int[] $EnumSwitchMapping$0 = new int[AdStatus.values().length];

   static {
      $EnumSwitchMapping$0[AdStatus.LOAD_FAILED.ordinal()] = 1;
      $EnumSwitchMapping$0[AdStatus.LOAD_SUCCESS.ordinal()] = 2;
      $EnumSwitchMapping$0[AdStatus.SHOW_FAILED.ordinal()] = 3;
      $EnumSwitchMapping$0[AdStatus.SHOW_SUCCESS.ordinal()] = 4;
      $EnumSwitchMapping$0[AdStatus.CLOSE.ordinal()] = 5;
   }
}
