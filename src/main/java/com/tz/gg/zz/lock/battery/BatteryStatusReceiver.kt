/*
 * Tracks battery level and charger connection from system broadcasts and keeps them in one shared
 * BatteryStatus held by the companion object. It republishes that object through a BehaviorRelay
 * exposed as batteryStatusObservable. Connect and disconnect broadcasts first set the status, then
 * send a charge-start or charge-end analytics event depending on what PresentStateTracker reports
 * about the battery screen, then publish. Level changes only update the level and publish. New
 * subscribers get the latest value at once, starting from a placeholder with unknown status and
 * level 0.
 */
package com.tz.gg.zz.lock.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable
import unnamed.AnalyticsDispatcher.INSTANCE as AnalyticsDispatcher
import com.dn.vi.app.cm.log.VLog
import unnamed.PresentStateTracker

class BatteryStatusReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (null == context || null == intent || null == intent.action || null == context) return
        VLog.i("BatteryStatusReceiver onReceive:${intent.action}")
        when (intent.action) {
            Intent.ACTION_BATTERY_CHANGED -> {
                // A missing level extra yields 0, and the status is left as it is, so a level of
                // 57 is published alongside whatever status the last connect or disconnect set.
                batteryStatus.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                dispatchStatus()
            }
            Intent.ACTION_POWER_CONNECTED -> {
                batteryStatus.status = BatteryManager.BATTERY_STATUS_CHARGING
                handleStatus(batteryStatus.status)
                dispatchStatus()
            }
            Intent.ACTION_POWER_DISCONNECTED -> {
                batteryStatus.status = BatteryManager.BATTERY_STATUS_NOT_CHARGING
                handleStatus(batteryStatus.status)
                dispatchStatus()
            }

        }
    }

    class BatteryStatus(var status: Int = 0, var level: Int = 0) {
        var chargedTime = 0
    }

    private fun dispatchStatus(battery: BatteryStatus = batteryStatus) {
        // The same mutable instance is accepted on every publish, so a subscriber still holding an
        // earlier emission sees later changes too.
        dispatch.accept(battery)
    }

    private fun handleStatus(status: Int) {
        VLog.i("BatteryStatusReceiver handleStatus:$status")
        // Each branch sends its event unless the battery screen is alive and already shows the
        // matching charging state.
        when (status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> {
                //在充电中 且没有展示在锁屏界面
                if (PresentStateTracker.getInstance().isBatteryScreenAlive() && !PresentStateTracker.getInstance().isBatteryScreenCharging()) {
                    AnalyticsDispatcher.sendEvent("popup_charge_start")
                } else if (!PresentStateTracker.getInstance().isBatteryScreenAlive()) {
                    AnalyticsDispatcher.sendEvent("popup_charge_start")
                }
            }
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> {
                if (PresentStateTracker.getInstance().isBatteryScreenAlive() && PresentStateTracker.getInstance().isBatteryScreenCharging()) {
                    AnalyticsDispatcher.sendEvent("popup_chargeEnd_start")
                } else if (!PresentStateTracker.getInstance().isBatteryScreenAlive()) {
                    AnalyticsDispatcher.sendEvent("popup_chargeEnd_start")//锁屏界面没有展示
                }

            }
        }
    }

    companion object {

        val batteryStatus: BatteryStatus = BatteryStatus()
        private val dispatch by lazy { BehaviorRelay.createDefault<BatteryStatus>(BatteryStatus(BatteryManager.BATTERY_STATUS_UNKNOWN, 0)) }
        val batteryStatusObservable: Observable<BatteryStatus>
            get() = dispatch
    }

}
