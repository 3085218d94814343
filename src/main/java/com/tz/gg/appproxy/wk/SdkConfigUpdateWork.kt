package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tz.gg.appproxy.AppProxy

/**
 * Work "sdk:upt:ad": the core's ad config update. The vimedia core does this job itself and gives the app no call for it, so the
 * work only records that it ran.
 */
class SdkConfigUpdateWork(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // Always reports success, so WorkManager never retries a run.
        AppProxy.log.d("sdk:upt:ad run")
        return Result.success()
    }
}
