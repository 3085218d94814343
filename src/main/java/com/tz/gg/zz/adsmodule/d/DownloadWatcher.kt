package com.tz.gg.zz.adsmodule.d

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * Watches the system's download-complete broadcasts and hands each finished download to
 * [Downloader.handleStatus] (a successful apk is installed).
 */
class DownloadWatcher(context: Context) {

    /**
     * The application context is used so the registered receiver does not hold the caller's
     * activity.
     */
    private val context: Context = context.applicationContext

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The default of -1 stands for a missing extra. Any id of zero or below is skipped.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            if (downloadId > 0L) {
                Downloader.handleStatus(downloadId, Downloader.getStatus(downloadId))
            }
        }
    }

    fun startWatching() {
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // The broadcast comes from the system's download provider, another app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The export flag exists from Android 13 on. Older versions only take the two-argument
            // form.
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}
