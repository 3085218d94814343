package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tz.gg.appproxy.AppProxy

/**
 * Work "sdk:st": the core's analytics commit. The vimedia core does this job itself and gives the app no call for it, so the
 * work only records that it ran.
 */
class SdkAnalyseCommitWork(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        AppProxy.log.d("sdk:st run")
        // Always reports success, so WorkManager never retries a run.
        return Result.success()
    }
}
