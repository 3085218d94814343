package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tz.gg.appproxy.config.OnlineConfig

/** Work "sdk:ol:cfg": refreshes the online config (a young cache is applied, otherwise it is fetched). */
class OlCfgUpdateWork(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        OnlineConfig.update(false)
        // Always reports success, so WorkManager never retries a run.
        return Result.success()
    }
}
