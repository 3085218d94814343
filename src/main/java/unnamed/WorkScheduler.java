/*
 * Schedules the app's one-off background jobs with WorkManager, each under its own unique work
 * name, and offers two small time helpers. Every start method returns at once in a remote process,
 * as recorded by ensureProcess in the shared static flag remoteProcess, so ensureProcess must run
 * first for that check to work. buildRequest gives each job a network-connected constraint, linear
 * backoff and an optional initial delay. Most jobs use REPLACE, so a new call restarts any pending
 * job of the same name, while the alive report is enqueued only when no unfinished one exists.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.content.Context;

import androidx.annotation.IntRange;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.wk.AliveStWork;
import com.tz.gg.appproxy.wk.OlCfgUpdateWork;
import com.tz.gg.appproxy.wk.SdkAnalyseCommitWork;
import com.tz.gg.appproxy.wk.SdkConfigDogWork;
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork;
import com.tz.gg.appproxy.wk.SdkMMCWork;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;

public final class WorkScheduler {
    public static final long INTERVAL_RETRY = 15;
    public static final long INTERVAL_CHECK = 3600;
    /**
     * False until ensureProcess runs; every start method reads it to skip scheduling in a remote
     * process.
     */
    public static boolean remoteProcess;

    @NotNull
    public static final WorkScheduler INSTANCE = new WorkScheduler();

    private final OneTimeWorkRequest.Builder buildRequest(OneTimeWorkRequest.Builder idle, long delay) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // Retries back off linearly, starting from 15 seconds.
        OneTimeWorkRequest.Builder networkRequired = idle.setConstraints(constraints).setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.SECONDS);
        // A delay of zero or less schedules the job with no initial delay.
        return delay > 0 ? networkRequired.setInitialDelay(delay, TimeUnit.SECONDS) : networkRequired;
    }

    private final Context getAppContext() {
        return AppComponentHolder.INSTANCE.getApp();
    }

    @JvmStatic
    public static final int fixSeconds(@IntRange(from = 0, to = 60) int seconds) {
        // Returns the distance between seconds and the current clock second, or seconds itself
        // when the two match. For example, seconds 30 gives 20 at second 10, 15 at second 45, and
        // 30 at second 30.
        int fixSec = Math.abs(seconds - Calendar.getInstance().get(Calendar.SECOND));
        return fixSec > 0 ? fixSec : seconds;
    }

    @JvmStatic
    @NotNull
    public static final String formatCalendar(@NotNull Calendar calendar) {
        StringBuilder builder = new StringBuilder();
        builder.append(calendar.get(Calendar.YEAR));
        builder.append('-');
        // Calendar months start at 0, hence the +1; no field is zero-padded, so minute 7 prints as
        // 7.
        builder.append(1 + calendar.get(Calendar.MONTH));
        builder.append('-');
        builder.append(calendar.get(Calendar.DAY_OF_MONTH));
        builder.append(' ');
        builder.append(calendar.get(Calendar.HOUR_OF_DAY));
        builder.append(':');
        builder.append(calendar.get(Calendar.MINUTE));
        builder.append(':');
        builder.append(calendar.get(Calendar.SECOND));
        return builder.toString();
    }

    public final void ensureProcess() {
        String currProcess = ProcessUtils.INSTANCE.getCurrentProcessName();
        // Computed from the current process name and kept in the static flag for all later start
        // calls.
        remoteProcess = ProcessUtils.INSTANCE.isRemoteProcess(currProcess);
    }

    public final void startUpdateAdConfig(long delaySeconds) {
        if (remoteProcess) {
            return;
        }
        WorkRequest requests = buildRequest(new OneTimeWorkRequest.Builder(SdkConfigUpdateWork.class), delaySeconds).build();
        OneTimeWorkRequest oneConfigWork = (OneTimeWorkRequest)requests;
        // REPLACE cancels any unfinished config update of the same name and enqueues this one, so
        // the delay starts over.
        WorkManager.getInstance(INSTANCE.getAppContext()).enqueueUniqueWork("sdk:upt:ad", ExistingWorkPolicy.REPLACE, oneConfigWork);
        AppProxy.INSTANCE.getLog().i("enqueue config update [" + delaySeconds + "s]");
    }

    public final void startAdConfigCheckDog(long delaySeconds) {
        if (remoteProcess) {
            return;
        }
        WorkRequest requests = buildRequest(new OneTimeWorkRequest.Builder(SdkConfigDogWork.class), delaySeconds).build();
        OneTimeWorkRequest oneConfigWork = (OneTimeWorkRequest)requests;
        WorkManager.getInstance(INSTANCE.getAppContext()).enqueueUniqueWork("sdk:dog:ad", ExistingWorkPolicy.REPLACE, oneConfigWork);
        AppProxy.INSTANCE.getLog().d("enqueue config dog [" + delaySeconds + "s]");
    }

    public final void startMMCWork(long delaySeconds) {
        if (remoteProcess) {
            return;
        }
        WorkManager manager = WorkManager.getInstance(INSTANCE.getAppContext());
        OneTimeWorkRequest oneMMCRequest = (OneTimeWorkRequest)buildRequest(new OneTimeWorkRequest.Builder(SdkMMCWork.class), delaySeconds).build();
        manager.enqueueUniqueWork("sdk:mmc", ExistingWorkPolicy.REPLACE, oneMMCRequest);
        AppProxy.INSTANCE.getLog().d("enqueue mmc update [" + delaySeconds + "s]");
    }

    public final void tryStartAliveReport(long delaySeconds) {
        try {
            if (remoteProcess) {
                return;
            }
            WorkManager manager = WorkManager.getInstance(INSTANCE.getAppContext());
            Future futureInfo = manager.getWorkInfosForUniqueWork("sdk:da:alive");
            // Blocks the calling thread until WorkManager returns the work infos for this unique
            // name.
            List infos = futureInfo == null ? null : (List) futureInfo.get();
            WorkInfo exists = infos == null ? null : (WorkInfo) CollectionsKt.firstOrNull(infos);
            // A new job is enqueued only when none exists or the last one has finished, so an
            // unfinished alive report is left alone despite REPLACE.
            if (exists == null || exists.getState().isFinished()) {
                OneTimeWorkRequest oneStWork = (OneTimeWorkRequest)buildRequest(new OneTimeWorkRequest.Builder(AliveStWork.class), delaySeconds)
                        .setConstraints(Constraints.NONE)
                        .build();
                manager.enqueueUniqueWork("sdk:da:alive", ExistingWorkPolicy.REPLACE, oneStWork);
                AppProxy.INSTANCE.getLog().d("enqueue aliveRep [" + delaySeconds + "s]");
                return;
            }
            AppProxy.INSTANCE.getLog().i("sdk:da:alive not finish");
        } catch (Throwable error) {
            // Errors from the lookup, such as interruption or execution failures from Future.get,
            // reach the caller unwrapped.
            throw sneakyThrow(error);
        }
    }

    public final void startOlCfUpdate(long delaySeconds) {
        if (remoteProcess) {
            return;
        }
        WorkRequest requests = buildRequest(new OneTimeWorkRequest.Builder(OlCfgUpdateWork.class), delaySeconds).build();
        OneTimeWorkRequest oneConfigWork = (OneTimeWorkRequest)requests;
        WorkManager.getInstance(INSTANCE.getAppContext()).enqueueUniqueWork("sdk:ol:cfg", ExistingWorkPolicy.REPLACE, oneConfigWork);
        AppProxy.INSTANCE.getLog().d("enqueue olcfg [" + delaySeconds + "s]");
    }

    public final void startAnalyseCommit(long delaySeconds) {
        if (remoteProcess) {
            return;
        }
        WorkRequest requests = buildRequest(new OneTimeWorkRequest.Builder(SdkAnalyseCommitWork.class), delaySeconds).build();
        OneTimeWorkRequest oneStWork = (OneTimeWorkRequest)requests;
        // Analyse commits share the name sdk:st, so only the delay of the latest request counts.
        WorkManager.getInstance(INSTANCE.getAppContext()).enqueueUniqueWork("sdk:st", ExistingWorkPolicy.REPLACE, oneStWork);
        AppProxy.INSTANCE.getLog().i("enqueue analyse [" + delaySeconds + "s]");
    }

    // Rethrows any throwable as is, without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
