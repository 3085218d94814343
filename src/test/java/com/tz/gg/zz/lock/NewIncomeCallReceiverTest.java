package com.tz.gg.zz.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.telephony.TelephonyManager;

import com.mc.cpyr.cssl.AppStartRun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import unnamed.CloseLockScreenAdsEvent;

/**
 * J23: a call (ringing, then off-hook) marks the phone as calling, which blocks the lock screen,
 * and asks once to close lock-screen ads; hanging up clears it.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class NewIncomeCallReceiverTest {

  private int closeEvents;

  @Subscribe
  public void onClose(CloseLockScreenAdsEvent event) {
    closeEvents++;
  }

  private static Intent state(String state) {
    return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_STATE, state);
  }

  @Test
  public void aCallBlocksTheLockScreenUntilHangUp() {
    EventBus.getDefault().register(this);
    NewIncomeCallReceiver receiver = new NewIncomeCallReceiver();

    receiver.onReceive(RuntimeEnvironment.getApplication(), state(TelephonyManager.EXTRA_STATE_RINGING));
    receiver.onReceive(RuntimeEnvironment.getApplication(), state(TelephonyManager.EXTRA_STATE_OFFHOOK));
    assertTrue(NewIncomeCallReceiver.isCalling());
    assertEquals(1, closeEvents);

    receiver.onReceive(RuntimeEnvironment.getApplication(), state(TelephonyManager.EXTRA_STATE_IDLE));
    assertFalse(NewIncomeCallReceiver.isCalling());
  }
}
