package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit

/**
 * Keeps the app's home-screen widgets fresh: a periodic WorkManager job asks each of the app's
 * widget providers to update its widgets.
 */
object WidgetUpdater {

    private const val WORK_NAME = "widget:update"

    /**
     * Starts the job, which runs now and then every [hours] hours. An already started job is kept
     * as it is.
     */
    @JvmStatic
    fun startUpdateWidgetWork(hours: Int) {
        // WorkManager raises periods under 15 minutes to 15 minutes, so hours of 0 or less still
        // run every 15 minutes.
        val request = PeriodicWorkRequest.Builder(UpdateWidgetWork::class.java, hours.toLong(), TimeUnit.HOURS)
            .build()
        // With KEEP, an enqueued job under WORK_NAME keeps its old period. A changed hours value
        // takes effect only once that job is cancelled.
        WorkManager.getInstance(AppComponentHolder.app)
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /** Sends the update broadcast to every widget provider of this app that has widgets placed. */
    class UpdateWidgetWork(context: Context, params: WorkerParameters) : Worker(context, params) {

        override fun doWork(): Result {
            val context = applicationContext
            // With no widget service there is nothing to update. Success keeps the job from being
            // retried.
            val manager = AppWidgetManager.getInstance(context) ?: return Result.success()
            for (info in manager.installedProviders) {
                val provider = info.provider
                // installedProviders lists every app's providers, and only this app's are updated.
                if (provider.packageName != context.packageName) {
                    continue
                }
                val ids = manager.getAppWidgetIds(provider)
                // Providers with no placed widgets get no broadcast.
                if (ids.isEmpty()) {
                    continue
                }
                // The explicit component means only this provider receives the update, with its
                // own ids.
                context.sendBroadcast(
                    Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                        .setComponent(provider)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                )
            }
            return Result.success()
        }
    }
}
