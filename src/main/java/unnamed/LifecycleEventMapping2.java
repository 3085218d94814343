/*
 * Maps Lifecycle.Event ordinals to switch case numbers 1 through 6 in order from ON_CREATE to
 * ON_DESTROY. Any event not listed keeps 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleEventMapping2 {
   public static final int[] $EnumSwitchMapping$0 = new int[Lifecycle.Event.values().length];

   static {
      $EnumSwitchMapping$0[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
      $EnumSwitchMapping$0[Lifecycle.Event.ON_START.ordinal()] = 2;
      $EnumSwitchMapping$0[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
      $EnumSwitchMapping$0[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
      $EnumSwitchMapping$0[Lifecycle.Event.ON_STOP.ordinal()] = 5;
      $EnumSwitchMapping$0[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
   }
}
