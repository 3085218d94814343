package com.tz.gg.zz.lock

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.tz.gg.zz.lock.battery.BatteryStatusReceiver
import unnamed.AppLogHolder
import unnamed.WatcherLifecycle

/**
 * Registers the shared [LockScreenReceiver] for screen on/off and unlock broadcasts, and a
 * [BatteryStatusReceiver] for the battery and power ones, which the system only delivers to
 * receivers registered at run time.
 */
class LockScreenWatcher(private val context: Context) : WatcherLifecycle {
    /**
     * Guards against registering twice. Both methods are synchronized, so a start and a stop
     * cannot interleave.
     */
    private var watching = false
    private val batteryReceiver = BatteryStatusReceiver()

    @Synchronized
    override fun startWatching() {
        if (watching) return
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        // The receiver is one shared instance, so stopWatching unregisters the same object.
        context.registerReceiver(LockScreenReceiver.getInstance(), filter)
        context.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED).apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        })
        watching = true
        AppLogHolder.log.i("lock receiver watching")
    }

    @Synchronized
    override fun stopWatching() {
        if (!watching) return
        // Cleared before unregistering, so the watcher counts as stopped even if unregistering
        // throws, and a later start registers again.
        watching = false
        try {
            context.unregisterReceiver(LockScreenReceiver.getInstance())
            context.unregisterReceiver(batteryReceiver)
        } catch (e: IllegalArgumentException) {
            AppLogHolder.log.w("lock receiver was not registered")
        }
    }
}
