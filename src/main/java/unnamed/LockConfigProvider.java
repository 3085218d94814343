/*
 * Singleton facade over OnlineConfig.INSTANCE for lock-screen settings: it reads the Baidu URL and
 * the news type by key, and pulls the lock style list out of the remote config data, returning
 * defaults when parts are absent.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.tz.gg.appproxy.config.OnlineConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LockConfigProvider {
   @NonNull
   public static final String LOCK_TYPE_API = "news";
   @NonNull
   public static final String LOCK_TYPE_BIGCARD = "card";
   @NonNull
   public static final String LOCK_TYPE_BaiduSDK = "baidusdk";
   @NonNull
   public static final String LOCK_TYPE_WEB = "web";
   @NonNull
   public static final LockConfigProvider INSTANCE = new LockConfigProvider();

   private final OnlineConfig config() {
      return OnlineConfig.INSTANCE;
   }

   @NonNull
   public final String getInnerBaiduUrl() {
      // Reads the same key as getLockBaiduUrl, so both getters return the same value.
      return this.config().get("baiduUrlLockScreen");
   }

   public final int getAppInnerNewsType() {
      // Passes 0 as the fallback for appNewsType.
      return this.config().getInt("appNewsType", 0);
   }

   @NonNull
   public final String getLockBaiduUrl() {
      return this.config().get("baiduUrlLockScreen");
   }

   @NonNull
   public final List<LockScreenConfig.LockStyle> getLockStylePolicy() {
      RemoteConfig olData = this.config().getOlData();
      List<LockScreenConfig.LockStyle> result;
      List<LockScreenConfig.LockStyle> lockStyle;
      if (olData != null) {
         LockScreenConfig lockCtl = olData.getLockCtl();
         if (lockCtl != null) {
            lockStyle = lockCtl.getLockStyle();
            result = lockStyle;
            if (lockStyle != null) {
               return result;
            }
         }
      }

      lockStyle = CollectionsKt.emptyList();
      result = lockStyle;
      return result;
   }
}
