/*
 * Maps CoroutineScheduler.WorkerState constants to case numbers 1 to 5 for a switch, so the switch
 * stays correct if the enum order changes. A state without an entry here would keep the array
 * default 0, which matches no case.
 */
package unnamed;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

// Maps WorkerState ordinals to switch case labels.
public final class WorkerStateMapping {
   public static final int[] $EnumSwitchMapping$0 = new int[CoroutineScheduler.WorkerState.values().length];

   static {
      $EnumSwitchMapping$0[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
      $EnumSwitchMapping$0[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
      $EnumSwitchMapping$0[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
      $EnumSwitchMapping$0[CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
      $EnumSwitchMapping$0[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
   }
}
