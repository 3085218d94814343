/*
 * Reacts to screen on/off changes by logging them and forwarding them to the lock-screen receiver.
 * On screen on, only on OPPO devices, it also starts the keyguard monitor and replays screen-off
 * handling when the screen is locked, the lock screen may show on the system, and the tracked lock
 * screen is not alive. On screen off, it resets the task manager, sends an analytics event and
 * stops the keyguard monitor on OPPO.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import com.tz.gg.zz.lock.LockScreenReceiver;
import com.tz.gg.zz.lock.task.LkScreenTaskManager;

import java.util.Map;

public final class KeyguardMonitorCallback implements ScreenStateMonitor.Callback {

   @NonNull public static final String TAG = "KeyguardMonitorCallback";
   @NonNull public static final Companion Companion = new Companion(null);

   public static final class Companion {

      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   @Override
   public void onScreenStatusChanged(boolean on) {
      DdsLogger.INSTANCE.i(TAG, "onScreenStatusChanged: on:" + on);
      if (on) {
         // 亮屏
         LockScreenReceiver.getInstance().onActionScreenOn();

         // 亮屏时发现没有锁屏，可能进程在静置时被杀掉又重启了，拉起
         if (RomUtils.isOppo()) {
            // Paired with the stop in the screen-off branch below, so on OPPO this callback starts
            // the monitor at screen on and stops it at screen off.
            KeyguardMonitor.getInstance().start();
            // 只有当系统通知栏可以显示锁屏 且 当前显示状态 不在可视范围内才模拟系统锁屏
            LockScreenReceiver lockScreenReceiver = LockScreenReceiver.getInstance();
            Intrinsics.checkNotNullExpressionValue(lockScreenReceiver, "LockScreenReceiver.getInstance()");
            if (lockScreenReceiver.isScreenLock() && LockScreenHelper.isShowOnSystem()) {
               PresentStateTracker presentState = PresentStateTracker.getInstance();
               Intrinsics.checkNotNullExpressionValue(presentState, "PresentState.getInstance()");
               // The alive state is read twice, and the relaunch happens only if both reads report
               // it not alive.
               if (!presentState.isLockScreenAlive()) {
                  PresentStateTracker presentState2 = PresentStateTracker.getInstance();
                  Intrinsics.checkNotNullExpressionValue(presentState2, "PresentState.getInstance()");
                  if (!presentState2.isLockScreenAlive()) {
                     DdsLogger.INSTANCE.i(TAG, "onScreenStatusChanged: oppo 亮屏时发现没有锁屏，可能进程在静置时被杀掉又重启了，拉起");
                     // Runs the screen-off handling while the screen is on, to bring the lock
                     // screen back up.
                     LockScreenReceiver.getInstance().onActionScreenOff();
                  }
               }
            }
         }
      } else {
         // 灭屏
         LkScreenTaskManager.INSTANCE.reset();
         LockScreenReceiver lockScreenReceiver = LockScreenReceiver.getInstance();
         Intrinsics.checkNotNullExpressionValue(lockScreenReceiver, "LockScreenReceiver.getInstance()");
         Map<String, String> commonParams = lockScreenReceiver.getCommonParams();
         Intrinsics.checkNotNullExpressionValue(commonParams, "LockScreenReceiver.getInstance().commonParams");
         // The event carries the receiver's common parameters and is sent on every screen off,
         // before the system-display check.
         AnalyticsDispatcher.sendEvent("B_lock_screen_receive_screenoff2", commonParams);
         // Screen off is forwarded to the receiver only when the lock screen may show on the
         // system.
         if (LockScreenHelper.isShowOnSystem()) {
            LockScreenReceiver.getInstance().onActionScreenOff();
         }

         if (RomUtils.isOppo()) {
            KeyguardMonitor.getInstance().stop();
         }
      }
   }
}
