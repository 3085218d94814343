package com.mc.cpyr.lib_base.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat

/**
 * The app's resident notification: while the service runs, an ongoing notification shows the app
 * and opens it when tapped.
 */
class NotifyService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Every start posts under the same id, so repeated starts update one notification.
        manager.notify(NOTIFICATION_ID, buildNotification(manager))
        // START_STICKY asks the system to restart the service after a kill. The restart may carry
        // a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
        super.onDestroy()
    }

    private fun buildNotification(manager: NotificationManager): Notification {
        // Channels exist only from O on. Creating an existing channel again with the same values
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, applicationInfo.loadLabel(packageManager), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // With no launch intent the notification gets no content intent, and a tap does nothing.
        val launch = packageManager.getLaunchIntentForPackage(packageName)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23, so older systems get only FLAG_UPDATE_CURRENT.
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // An icon of 0 means the app has none; the system default icon is used.
        val icon = applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_def_app_icon
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(applicationInfo.loadLabel(packageManager))
            .setOngoing(true)
            .setContentIntent(launch?.let { PendingIntent.getActivity(this, 0, it, flags) })
            .build()
    }

    companion object {
        private const val CHANNEL_ID = "notify"
        private const val NOTIFICATION_ID = 1001

        /** Starts the service with [intent]. */
        fun startService(context: Context, intent: Intent) {
            context.startService(intent)
        }
    }
}
