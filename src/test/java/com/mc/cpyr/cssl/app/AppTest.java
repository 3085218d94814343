package com.mc.cpyr.cssl.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.lib_common.game.bank.BankProxy;
import com.tz.gg.appproxy.AppProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The App from the manifest runs its delegates' start-up and sets up the bank. */
@RunWith(AppStartRun.DeviceRunner.class)
public class AppTest {

  @Test
  public void onCreateStartsDelegatesAndBank() throws InterruptedException {
    assertTrue(RuntimeEnvironment.getApplication() instanceof App);
    // The delegate registered the route tables and started ARouter and the core.
    assertTrue(AppProxy.INSTANCE.isInited());
    // completion throws when no route is known for the path, so this checks that the route tables
    // are loaded.
    LogisticsCenter.completion(ARouter.getInstance().build("/app/main"));
    // The bank answers with the default money, shown to three decimals.
    BankProxy bank = BankProxy.Companion.getInstance();
    // The bank fills in later; poll at most 100 times, about 2 s of sleep, while the money still
    // reads 0, running the main looper's posts each round.
    for (int i = 0; i < 100 && bank.getUserMoney() == 0f; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(66.01f, bank.getUserMoney(), 0.0001f);
    assertEquals("66.010", bank.getUserMoneyString());
    assertEquals(100f, bank.totalMoney(), 0f);
  }
}
