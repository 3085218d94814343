package com.tz.gg.zz.lock.battery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.BatteryManager;

import com.mc.cpyr.cssl.AppStartRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** J24: power and battery broadcasts update the status the battery screen observes. */
@RunWith(AppStartRun.DeviceRunner.class)
public class BatteryStatusReceiverTest {

  @Test
  public void chargingAndLevelReachTheObservers() {
    List<int[]> seen = new ArrayList<>();
    BatteryStatusReceiver.Companion.getBatteryStatusObservable()
        .subscribe(s -> seen.add(new int[] {s.getStatus(), s.getLevel()}));
    BatteryStatusReceiver receiver = new BatteryStatusReceiver();

    receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_POWER_CONNECTED));
    receiver.onReceive(RuntimeEnvironment.getApplication(),
        new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42));
    int[] last = seen.get(seen.size() - 1);
    assertEquals(BatteryManager.BATTERY_STATUS_CHARGING, last[0]);
    assertEquals(42, last[1]);

    receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_POWER_DISCONNECTED));
    assertEquals(BatteryManager.BATTERY_STATUS_NOT_CHARGING, seen.get(seen.size() - 1)[0]);
    assertEquals(3, seen.size() - 1);
  }
}
