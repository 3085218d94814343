package com.tz.gg.zz.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

import com.dn.vi.app.cm.log.VLog;
import unnamed.CloseLockScreenAdsEvent;

/**
 * Tracks whether a call is in progress; LockScreenReceiver reads it to block the lock screen.
 */
public class NewIncomeCallReceiver extends BroadcastReceiver {

    public static final AtomicBoolean sCallingState = new AtomicBoolean(false);

    public static boolean isCalling() {
        return sCallingState.get();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            // Any state but IDLE, including a missing extra, counts as a call.
            String callState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            VLog.getDefault().d("Call State: " + callState);
            // 通话相应状态
            if (TelephonyManager.EXTRA_STATE_IDLE.equals(callState)) {
                // 闲置状态-挂断状态
                sCallingState.compareAndSet(true, false);
            } else {
                // 呼叫状态-电话接通状态
                if (sCallingState.compareAndSet(false, true)) {
                    // Posted only on the change from idle to calling, so ringing followed by
                    // off-hook closes lock-screen ads once.
                    EventBus.getDefault().post(new CloseLockScreenAdsEvent());
                }
            }
        }
    }
}
