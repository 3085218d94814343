package com.vellafen.openlib.ui.wallpaper;

import static com.mc.cpyr.cssl.AppStartRun.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.cssl.main.view.activity.MainActivity;
import com.mc.cpyr.lib_base.SplashActivity;
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog;
import com.mc.cpyr.lib_common.game.bank.BankProxy;
import com.vellafen.openlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.OnlineConfigServer;
import unnamed.WallpaperSdkService;

/**
 * On a first start the wallpaper offer's 设置 opens the wallpaper SDK's setting page (its
 * stand-in); applying there reports success, and back on the main screen the cornucopia's
 * wallpaper task, listed while no wallpaper was set, pays once.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class WallPaperFragmentTest {

  /**
   * This runs up to 300 rounds of 100 ms of looper time (30 s simulated). On timeout it returns
   * quietly, so the next assertion is what fails.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  private static RedPacketDialog redPacket(MainActivity main) {
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof RedPacketDialog) {
        return (RedPacketDialog) f;
      }
    }
    return null;
  }

  @Test
  public void offerOpensTheSettingPageAndTheWallpaperTaskPaysOnce() throws Exception {
    OnlineConfigServer server = AppStartRun.serveOnlineConfig("{\"publicControl\": {\"wallpaper\": \"1\"}}");
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    await(() -> splash.findViewById(R.id.wallpaper_set) != null);
    splash.findViewById(R.id.wallpaper_set).performClick();
    // The setting page is only recorded as started. It is built from this intent further down.
    Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(WallpaperSdkService.SettingPage.class.getName(), page.getComponent().getClassName());

    // The main screen behind the page lists the wallpaper task while no wallpaper is set.
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    await(() -> findText(main.get().getWindow().getDecorView(), "设置壁纸奖励") != null);
    // Pausing the main screen before the setting page runs makes the later resume act as the
    // return to it.
    main.pause();
    ActivityController<WallpaperSdkService.SettingPage> setting =
        Robolectric.buildActivity(WallpaperSdkService.SettingPage.class, page).setup();
    findText(setting.get().getWindow().getDecorView(), "设为壁纸").performClick();
    assertTrue(setting.get().isFinishing());
    setting.pause().stop().destroy();
    // Success is read from the AppLog log, whose lines start with the event name.
    assertTrue(ShadowLog.getLogsForTag("AppLog").stream()
        .anyMatch(log -> log.msg.startsWith("app_wallpaper_setting_success")));

    // The balance is read before resume because the reward dialog appears only after the main
    // screen resumes.
    float before = BankProxy.Companion.getInstance().getUserMoney();
    main.resume();
    await(() -> redPacket(main.get()) != null);
    redPacket(main.get()).requireView().findViewById(com.mc.cpyr.lib_common.R.id.dialogRedPacketBtn).performClick();
    await(() -> redPacket(main.get()) == null);
    float paid = BankProxy.Companion.getInstance().getUserMoney();
    assertTrue(paid > before);
    main.pause().resume();
    // No second dialog should come, so this wait runs its full 300 rounds before the null check.
    await(() -> redPacket(main.get()) != null);
    assertNull(redPacket(main.get()));
    // A delta of 0 requires the balance to be exactly unchanged, so the task paid only once.
    assertEquals(paid, BankProxy.Companion.getInstance().getUserMoney(), 0f);
    server.stop();
  }
}
