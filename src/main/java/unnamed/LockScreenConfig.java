/*
 * Gson-mapped lock-screen settings whose values arrive as strings, with getters that parse them
 * into numbers or flags and fall back to defaults. Several parsed values are memoized in transient
 * cache fields that start at -1, meaning not parsed yet, and Gson skips those fields. A cache is
 * filled on the first read and is not reset by the raw string setters, so a raw change made after
 * that read is seen only if the matching cache setter is also called. getHomeAutoNextDelay and
 * getHomeLandingAutoNextDelay have no cache and parse on every call.
 */
package unnamed;

import kotlin.Deprecated;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LockScreenConfig {
   /**
    * Raw first-lock delay text, parsed into firstLockDelayCache by getFirstLockDelay.
    */
   @SerializedName("firstLock")
   @Nullable
   public String firstLock;
   /**
    * Parsed firstLock value; -1 means not parsed yet.
    */
   public transient long firstLockDelayCache;
   /**
    * Parsed chargeSplash value; -1 means not parsed yet.
    */
   public transient int chargeSplashCache;
   /**
    * Per-vendor lock position strings, stored and returned as given with no parsing.
    */
   @SerializedName("lock_pos_oppo")
   @Nullable
   public String lock_pos_oppo;
   @SerializedName("lock_pos_vivo")
   @Nullable
   public String lock_pos_vivo;
   @SerializedName("lock_pos_mi")
   @Nullable
   public String lock_pos_mi;
   @SerializedName("lock_pos_huawei")
   @Nullable
   public String lock_pos_huawei;
   /**
    * Lock total count as text, "50" by default; getLockTotalLimitCount parses it.
    */
   @SerializedName("totalNum")
   @NonNull
   public String lockTotalNumber;
   /**
    * Only the exact text "1" turns on the home landing view in getHomeLandingShow.
    */
   @SerializedName("home_ldy")
   @NonNull
   public String homeLdy;
   /**
    * Interval text that LockCountLimit.getLimitRule hands on without parsing.
    */
   @SerializedName("home_Interval")
   @NonNull
   public String homeInterval;
   /**
    * Home auto-advance delay text, parsed by getHomeAutoNextDelay with 3 as the fallback.
    */
   @SerializedName("home_auto")
   @NonNull
   public String homeAutoTimeout;
   /**
    * Landing auto-advance delay text, parsed by getHomeLandingAutoNextDelay with 3 as the
    * fallback.
    */
   @SerializedName("ldy_auto")
   @NonNull
   public String ldyAutoTimeout;
   /**
    * Home count as text, "50" by default; getHomeTotalLimitCount parses it.
    */
   @SerializedName("home_num")
   @NonNull
   public String homeTotalCount;
   /**
    * Style lists stay null when the JSON omits them, since the constructor sets no default.
    */
   @SerializedName("lockStyle")
   @Nullable
   public List<LockStyle> lockStyle;
   @SerializedName("unLockStype")
   @Nullable
   public List<LockStyle> unlockStyle;
   @SerializedName("homeStyle")
   @Nullable
   public List<LockStyle> homeStyle;
   /**
    * Charge splash switch as text; getChargeOpen treats a missing or unparsable value the same as
    * 1.
    */
   @SerializedName("chargeSplash")
   @Nullable
   public String chargeSplash;
   @SerializedName("unLockInterval")
   @NonNull
   public String unlockInterval;
   /**
    * First-lock delay as text, "0" by default; getFirstLockDelayTime parses it.
    */
   @SerializedName("firstLockNew")
   @NonNull
   public String firstLockNew;
   @SerializedName("firstUnLock")
   @NonNull
   public String firstUnlock;
   /**
    * Parse caches for firstLockNew, firstUnlock, lockTotalNumber and homeTotalCount; -1 means not
    * parsed yet.
    */
   public transient long firstLockDelayTimeCache;
   public transient long firstUnlockDelayTimeCache;
   public transient int lockTotalLimitCache;
   public transient int homeTotalLimitCache;

   /**
    * Gson uses this no-argument constructor, so these defaults stand for any key missing from the
    * JSON.
    */
   public LockScreenConfig() {
      this.firstLock = "";
      this.chargeSplash = "";
      this.firstLockDelayCache = -1L;
      this.chargeSplashCache = -1;
      this.unlockInterval = "";
      this.firstLockNew = "0";
      this.firstUnlock = "0";
      this.lockTotalNumber = "50";
      this.homeLdy = "0";
      this.homeInterval = "";
      this.homeAutoTimeout = "3";
      this.ldyAutoTimeout = "3";
      this.homeTotalCount = "50";
      this.firstLockDelayTimeCache = -1L;
      this.firstUnlockDelayTimeCache = -1L;
      this.lockTotalLimitCache = -1;
      this.homeTotalLimitCache = -1;
   }

   /**
    * Parses chargeSplash once; null or non-integer text gives 1, so "0" gives 0 and "x" gives 1. A
    * parsed value of -1 matches the not-parsed marker and is parsed again on each call.
    */
   private final int parseChargeSplash() {
      if (this.chargeSplashCache == -1) {
         String raw = this.chargeSplash;
         Integer parsed;
         if (raw != null) {
            parsed = StringsKt.toIntOrNull(raw);
         } else {
            parsed = null;
         }

         if (parsed == null) {
            this.chargeSplashCache = 1;
         } else {
            this.chargeSplashCache = parsed;
         }
      }

      return this.chargeSplashCache;
   }

   /**
    * Parses firstLock once; null or non-integer text gives 0 and "15" gives 15. Negative values
    * are kept, unlike in getFirstLockDelayTime.
    */
   private final long parseFirstLockDelay() {
      if (this.firstLockDelayCache == -1L) {
         String raw = this.firstLock;
         Integer parsed;
         if (raw != null) {
            parsed = StringsKt.toIntOrNull(raw);
         } else {
            parsed = null;
         }

         if (parsed == null) {
            this.firstLockDelayCache = 0L;
         } else {
            this.firstLockDelayCache = (long)parsed;
         }
      }

      return this.firstLockDelayCache;
   }

   /**
    * Marker that carries the deprecation notice for the firstLockDelay property, pointing callers
    * to firstLockDelayTime.
    */
   @Deprecated(
      message = "用 [firstLockDelayTime]"
   )
   public static void getFirstLockDelay$annotations() {
   }

   /**
    * True only when chargeSplash parses to 1 or cannot be parsed; "0" or "2" gives false.
    */
   public final boolean getChargeOpen() {
      int chargeSplash = this.getChargeSplash();
      boolean open = true;
      if (chargeSplash != 1) {
         open = false;
      }

      return open;
   }

   public final int getChargeSplash() {
      return this.parseChargeSplash();
   }

   public final long getFirstLockDelay() {
      return this.parseFirstLockDelay();
   }

   /**
    * Parses firstLockNew once as a long and clamps negatives to 0: "30" gives 30, "-5" gives 0 and
    * "abc" gives 0. The result is never negative, so parsing never stores the -1 marker.
    */
   public final long getFirstLockDelayTime() {
      if (this.firstLockDelayTimeCache == -1L) {
         Long parsed = StringsKt.toLongOrNull(this.firstLockNew);
         if (parsed != null) {
            this.firstLockDelayTimeCache = Math.max(parsed, 0L);
         } else {
            this.firstLockDelayTimeCache = 0L;
         }
      }

      return this.firstLockDelayTimeCache;
   }

   @NonNull
   public final String getFirstLockNew() {
      return this.firstLockNew;
   }

   @NonNull
   public final String getFirstUnlock() {
      return this.firstUnlock;
   }

   /**
    * Same parse and clamp as getFirstLockDelayTime, applied to firstUnlock.
    */
   public final long getFirstUnlockDelayTime() {
      if (this.firstUnlockDelayTimeCache == -1L) {
         Long parsed = StringsKt.toLongOrNull(this.firstUnlock);
         if (parsed != null) {
            this.firstUnlockDelayTimeCache = Math.max(parsed, 0L);
         } else {
            this.firstUnlockDelayTimeCache = 0L;
         }
      }

      return this.firstUnlockDelayTimeCache;
   }

   /**
    * Parses on every call with no clamp: "5" gives 5, "-2" gives -2 and "" gives 3.
    */
   public final int getHomeAutoNextDelay() {
      Integer parsed = StringsKt.toIntOrNull(this.homeAutoTimeout);
      int delay;
      if (parsed != null) {
         delay = parsed;
      } else {
         delay = 3;
      }

      return delay;
   }

   @NonNull
   public final String getHomeAutoTimeout() {
      return this.homeAutoTimeout;
   }

   @NonNull
   public final String getHomeInterval() {
      return this.homeInterval;
   }

   /**
    * Same rule as getHomeAutoNextDelay, applied to ldyAutoTimeout.
    */
   public final int getHomeLandingAutoNextDelay() {
      Integer parsed = StringsKt.toIntOrNull(this.ldyAutoTimeout);
      int delay;
      if (parsed != null) {
         delay = parsed;
      } else {
         delay = 3;
      }

      return delay;
   }

   /**
    * Exact match only, so " 1" or "true" counts as off.
    */
   public final boolean getHomeLandingShow() {
      return Intrinsics.areEqual(this.homeLdy, "1");
   }

   @NonNull
   public final String getHomeLdy() {
      return this.homeLdy;
   }

   @Nullable
   public final List<LockStyle> getHomeStyle() {
      return this.homeStyle;
   }

   @NonNull
   public final String getHomeTotalCount() {
      return this.homeTotalCount;
   }

   /**
    * Parses homeTotalCount once and floors it at 1: "80" gives 80, "0" gives 1 and "many" gives
    * 50.
    */
   public final int getHomeTotalLimitCount() {
      if (this.homeTotalLimitCache == -1) {
         Integer parsed = StringsKt.toIntOrNull(this.homeTotalCount);
         if (parsed != null) {
            this.homeTotalLimitCache = Math.max(parsed, 1);
         } else {
            this.homeTotalLimitCache = 50;
         }
      }

      return this.homeTotalLimitCache;
   }

   @NonNull
   public final String getLdyAutoTimeout() {
      return this.ldyAutoTimeout;
   }

   @Nullable
   public final List<LockStyle> getLockStyle() {
      return this.lockStyle;
   }

   /**
    * Same parse and floor as getHomeTotalLimitCount, applied to lockTotalNumber.
    */
   public final int getLockTotalLimitCount() {
      if (this.lockTotalLimitCache == -1) {
         Integer parsed = StringsKt.toIntOrNull(this.lockTotalNumber);
         if (parsed != null) {
            this.lockTotalLimitCache = Math.max(parsed, 1);
         } else {
            this.lockTotalLimitCache = 50;
         }
      }

      return this.lockTotalLimitCache;
   }

   @NonNull
   public final String getLockTotalNumber() {
      return this.lockTotalNumber;
   }

   @Nullable
   public final String getLock_pos_huawei() {
      return this.lock_pos_huawei;
   }

   @Nullable
   public final String getLock_pos_mi() {
      return this.lock_pos_mi;
   }

   @Nullable
   public final String getLock_pos_oppo() {
      return this.lock_pos_oppo;
   }

   @Nullable
   public final String getLock_pos_vivo() {
      return this.lock_pos_vivo;
   }

   /**
    * Marker that carries a deprecation notice for the rawFirstLockDelay property.
    */
   @Deprecated(
      message = "v11 去掉了"
   )
   public static void getRawFirstLockDelay$annotations() {
   }

   @Nullable
   public final String getRawChargeSplash() {
      return this.chargeSplash;
   }

   @Nullable
   public final String getRawFirstLockDelay() {
      return this.firstLock;
   }

   @NonNull
   public final String getUnlockInterval() {
      return this.unlockInterval;
   }

   @Nullable
   public final List<LockStyle> getUnlockStyle() {
      return this.unlockStyle;
   }

   /**
    * Writes the cache directly, so the next getFirstLockDelayTime returns this value without
    * parsing firstLockNew; passing -1 makes the next read parse again.
    */
   public final void setFirstLockDelayTime(long firstLockDelayTime) {
      this.firstLockDelayTimeCache = firstLockDelayTime;
   }

   public final void setFirstLockNew(@NonNull String firstLockNew) {
      Intrinsics.checkNotNullParameter(firstLockNew, "<set-?>");
      this.firstLockNew = firstLockNew;
   }

   public final void setFirstUnlock(@NonNull String firstUnlock) {
      Intrinsics.checkNotNullParameter(firstUnlock, "<set-?>");
      this.firstUnlock = firstUnlock;
   }

   /**
    * Writes the firstUnlock cache directly; -1 makes the next read parse firstUnlock again.
    */
   public final void setFirstUnlockDelayTime(long firstUnlockDelayTime) {
      this.firstUnlockDelayTimeCache = firstUnlockDelayTime;
   }

   public final void setHomeAutoTimeout(@NonNull String homeAutoTimeout) {
      Intrinsics.checkNotNullParameter(homeAutoTimeout, "<set-?>");
      this.homeAutoTimeout = homeAutoTimeout;
   }

   public final void setHomeInterval(@NonNull String homeInterval) {
      Intrinsics.checkNotNullParameter(homeInterval, "<set-?>");
      this.homeInterval = homeInterval;
   }

   public final void setHomeLdy(@NonNull String homeLdy) {
      Intrinsics.checkNotNullParameter(homeLdy, "<set-?>");
      this.homeLdy = homeLdy;
   }

   public final void setHomeStyle(@Nullable List<LockStyle> homeStyle) {
      this.homeStyle = homeStyle;
   }

   public final void setHomeTotalCount(@NonNull String homeTotalCount) {
      Intrinsics.checkNotNullParameter(homeTotalCount, "<set-?>");
      this.homeTotalCount = homeTotalCount;
   }

   /**
    * Overrides the parsed cache with no floor at 1; -1 makes the next read parse homeTotalCount
    * again.
    */
   public final void setHomeTotalLimitCount(int homeTotalLimitCount) {
      this.homeTotalLimitCache = homeTotalLimitCount;
   }

   public final void setLdyAutoTimeout(@NonNull String ldyAutoTimeout) {
      Intrinsics.checkNotNullParameter(ldyAutoTimeout, "<set-?>");
      this.ldyAutoTimeout = ldyAutoTimeout;
   }

   public final void setLockStyle(@Nullable List<LockStyle> lockStyle) {
      this.lockStyle = lockStyle;
   }

   /**
    * Overrides the parsed cache with no floor at 1; -1 makes the next read parse lockTotalNumber
    * again.
    */
   public final void setLockTotalLimitCount(int lockTotalLimitCount) {
      this.lockTotalLimitCache = lockTotalLimitCount;
   }

   public final void setLockTotalNumber(@NonNull String lockTotalNumber) {
      Intrinsics.checkNotNullParameter(lockTotalNumber, "<set-?>");
      this.lockTotalNumber = lockTotalNumber;
   }

   public final void setLock_pos_huawei(@Nullable String lock_pos_huawei) {
      this.lock_pos_huawei = lock_pos_huawei;
   }

   public final void setLock_pos_mi(@Nullable String lock_pos_mi) {
      this.lock_pos_mi = lock_pos_mi;
   }

   public final void setLock_pos_oppo(@Nullable String lock_pos_oppo) {
      this.lock_pos_oppo = lock_pos_oppo;
   }

   public final void setLock_pos_vivo(@Nullable String lock_pos_vivo) {
      this.lock_pos_vivo = lock_pos_vivo;
   }

   /**
    * Changes only the raw text; a charge splash value that was already parsed stays cached.
    */
   public final void setRawChargeSplash(@Nullable String chargeSplash) {
      this.chargeSplash = chargeSplash;
   }

   public final void setRawFirstLockDelay(@Nullable String firstLock) {
      this.firstLock = firstLock;
   }

   public final void setUnlockInterval(@NonNull String unlockInterval) {
      Intrinsics.checkNotNullParameter(unlockInterval, "<set-?>");
      this.unlockInterval = unlockInterval;
   }

   public final void setUnlockStyle(@Nullable List<LockStyle> unlockStyle) {
      this.unlockStyle = unlockStyle;
   }

   /**
    * One entry of a style list: a style name, a per value as text and a pop type.
    */
   public static final class LockStyle {
      @SerializedName("stype")
      @NonNull
      public String style = "";
      @SerializedName("per")
      @NonNull
      public String per = "";
      @SerializedName("popType")
      @Nullable
      public String popType = "";
      /**
       * Parsed per; stays -1 while per is not an integer.
       */
      public transient int perIntCache = -1;

      @NonNull
      public final String getPer() {
         return this.per;
      }

      /**
       * Parses per on the first call, so "20" gives 20; non-integer text leaves -1 and is tried
       * again on every call, and a real "-1" looks the same as unparsed.
       */
      public final int getPerInt() {
         if (this.perIntCache == -1) {
            Integer parsed = StringsKt.toIntOrNull(this.per);
            if (parsed != null) {
               this.perIntCache = parsed;
            }
         }

         return this.perIntCache;
      }

      @Nullable
      public final String getPopType() {
         return this.popType;
      }

      @NonNull
      public final String getStyle() {
         return this.style;
      }

      public final void setPer(@NonNull String per) {
         Intrinsics.checkNotNullParameter(per, "<set-?>");
         this.per = per;
      }

      /**
       * Sets the cache directly and leaves the per text unchanged.
       */
      public final void setPerInt(int perInt) {
         this.perIntCache = perInt;
      }

      public final void setPopType(@Nullable String popType) {
         this.popType = popType;
      }

      public final void setStyle(@NonNull String style) {
         Intrinsics.checkNotNullParameter(style, "<set-?>");
         this.style = style;
      }

      @Override
      @NonNull
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("LkS(s='");
         builder.append(this.style);
         builder.append("', p='");
         builder.append(this.per);
         builder.append("', pop='");
         builder.append(this.popType);
         builder.append("')");
         return builder.toString();
      }
   }
}
