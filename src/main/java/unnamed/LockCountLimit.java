/*
 * Count-limit rule whose interval and daily cap come from the lock control section of the online
 * remote config.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.tz.gg.appproxy.config.OnlineConfig;
import com.tz.gg.zz.unlock.CountLimitRecorder;

public final class LockCountLimit extends CountLimitRecorder.SimpleCountLimitRule {
   @Override
   @NonNull
   public String getLimitRule() {
      // Returns the remote home interval text, or an empty string when the remote data, its lock
      // control or the interval is missing.
      RemoteConfig olData = OnlineConfig.INSTANCE.getOlData();
      String homeInterval;
      if (olData != null) {
         LockScreenConfig lockCtl = olData.getLockCtl();
         if (lockCtl != null) {
            homeInterval = lockCtl.getHomeInterval();
            if (homeInterval != null) {
               return homeInterval;
            }
         }
      }

      homeInterval = "";
      return homeInterval;
   }

   @Override
   public int getDailyCountLimit() {
      // 50 stands when there is no lock control; otherwise getHomeTotalLimitCount decides, and it
      // also falls back to 50 and floors the value at 1.
      int limit = 50;
      RemoteConfig olData = OnlineConfig.INSTANCE.getOlData();
      if (olData != null) {
         LockScreenConfig lockCtl = olData.getLockCtl();
         if (lockCtl != null) {
            limit = lockCtl.getHomeTotalLimitCount();
         }
      }

      return limit;
   }
}
