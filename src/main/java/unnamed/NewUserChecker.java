/*
 * Decides whether the user counts as new by comparing the app's boot time with the current time in
 * calendar days. isNewUser first reads newUserCache, a CachedValue built with a three-hour span in
 * milliseconds. On a miss it blocks for AppProxy's boot time, computes the day gap with
 * getLastDays and stores the result. A user is new while the gap is under one day.
 * generateBoolByPercent is an independent random helper.
 */
package unnamed;

import com.dn.vi.app.cm.log.VLog;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.tz.gg.appproxy.AppProxy;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * @Description 新用户判断
 */
public final class NewUserChecker {
    /**
     * Shared by all callers, so one computed answer serves every isNewUser call while the cache
     * returns it.
     */
    public static final CachedValue<Boolean> newUserCache = new CachedValue<>(TimeUnit.HOURS.toMillis(3));

    public final boolean generateBoolByPercent(int percent) {
        // Math.random() * 100 truncates to 0..99, so percent 30 is true about 30% of the time,
        // percent <= 0 is never true and percent >= 100 is always true.
        return (int) (Math.random() * 100) < percent;
    }

    // 不同年份直接按 365 天计
    public final int compareDays(long time1, long time2) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar1, "calendar1");
        calendar1.setTimeInMillis(time1);
        Intrinsics.checkNotNullExpressionValue(calendar2, "calendar2");
        calendar2.setTimeInMillis(time2);
        int day1 = calendar1.get(Calendar.DAY_OF_YEAR);
        int day2 = calendar2.get(Calendar.DAY_OF_YEAR);
        int year1 = calendar1.get(Calendar.YEAR);
        int year2 = calendar2.get(Calendar.YEAR);
        // Example: day 10 and day 15 of the same year give 5, but Dec 31 and the next Jan 1 give
        // 365 even though they are adjacent days.
        return year1 != year2 ? 365 : (day1 != day2 ? Math.abs((day2 - day1)) : 0);
    }

    public final int getLastDays(long first, long end) {
        int lastDays;
        // A first time below 1000 returns 0 without any calendar comparison.
        if (first < 1000) {
            lastDays = 0;
        } else {
            int dayGap = 0;
            // An end at or before first leaves the gap at 0.
            if (end > first) {
                dayGap = this.compareDays(first, end);
                VLog.w("DayGap " + dayGap);
                dayGap = dayGap <= 0 ? 0 : dayGap;
            }

            lastDays = dayGap;
        }

        return lastDays;
    }

    public static boolean isNewUser() {
        boolean isNew;
        if (newUserCache.get() == null) {
            // blockingGet blocks the calling thread until the boot time Single emits, and rethrows
            // any error it signals.
            Long bootTime = AppProxy.INSTANCE.getBootTime().blockingGet();
            Intrinsics.checkNotNullExpressionValue(bootTime, "AppProxy.getBootTime().blockingGet()");
            // A gap of 0, meaning the same calendar day, an end before boot or a boot time below
            // 1000, marks the user as new.
            isNew = INSTANCE.getLastDays(bootTime.longValue(), System.currentTimeMillis()) < 1;
            newUserCache.set(isNew);
        } else {
            Boolean cached = newUserCache.get();
            Intrinsics.checkNotNull(cached);

            isNew = cached.booleanValue();
        }

        return isNew;
    }


    @NotNull
    public static final NewUserChecker INSTANCE;

    static {
        NewUserChecker checker = new NewUserChecker();
        INSTANCE = checker;
    }
}
