package com.tz.gg.zz.lock.battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.mc.cpyr.cssl.AppStartRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The power and battery broadcasts the OS sends after the app's start reach the battery
 * receiver the lock screen registered, which updates the status the battery screen observes.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class BatteryStatusReceiverTest {

  @Test
  public void chargingAndLevelReachTheObservers() {
    List<int[]> seen = new ArrayList<>();
    // Subscribe before any broadcast so no status is missed. The final count shows that the three
    // broadcasts add three entries after the first one.
    BatteryStatusReceiver.Companion.getBatteryStatusObservable()
        .subscribe(s -> seen.add(new int[] {s.getStatus(), s.getLevel()}));
    Application app = RuntimeEnvironment.getApplication();

    app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
    // The level arrives only with ACTION_BATTERY_CHANGED; the charging status comes from the power
    // broadcasts.
    app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42));
    // Receivers run on the main looper, so nothing reaches the list until it idles.
    shadowOf(Looper.getMainLooper()).idle();
    int[] last = seen.get(seen.size() - 1);
    assertEquals(BatteryManager.BATTERY_STATUS_CHARGING, last[0]);
    assertEquals(42, last[1]);

    app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(BatteryManager.BATTERY_STATUS_NOT_CHARGING, seen.get(seen.size() - 1)[0]);
    assertEquals(3, seen.size() - 1);
  }
}
