package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tz.gg.appproxy.AppProxy
import unnamed.WorkScheduler

/**
 * Work "sdk:dog:ad": checks for the core's ad config; while the core has none, an ad config
 * update is enqueued after the retry interval.
 */
class SdkConfigDogWork(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // Only a missing ad config enqueues an update. The run itself always succeeds and is never
        // retried.
        if (AppProxy.adConfig == null) {
            AppProxy.log.w("ad config missing, update")
            WorkScheduler.INSTANCE.startUpdateAdConfig(WorkScheduler.INTERVAL_RETRY)
        }
        return Result.success()
    }
}
