package com.mc.cpyr.lib_base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.cssl.main.view.activity.MainActivity;
import com.vellafen.openlib.gen.OpenSp;
import com.vellafen.openlib.ui.welcome.WelcomeFragment1;
import com.vimedia.core.kinetic.api.CoreManager;
import com.vimedia.core.kinetic.config.MMConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

/**
 * The launcher page runs the start-up flow; with the agreement accepted it asks for the phone
 * state the call receiver needs and, the wallpaper offer skipped, ends on the main screen;
 * without it the flow waits on the welcome page.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class SplashActivityTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void agreementStyleNeedsConsent() {
    // Set before every test, so the flow reads the consent style before the splash starts.
    CoreManager.getInstance().setMMConfig(
        new MMConfig(Collections.singletonMap("agreementStyle", "1")));
  }

  /**
   * Runs the splash page for some seconds, skipping the wallpaper offer as a user would, and
   * returns the activity it started, if any.
   */
  private Intent runSplash(SplashActivity[] splash) throws InterruptedException {
    // The array hands the activity back to the caller even when null is returned.
    splash[0] = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // At most 20 rounds, each 300 ms of real time and 1 s of looper time.
    for (int i = 0; i < 20; i++) {
      Thread.sleep(300);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      View skip = splash[0].findViewById(com.vellafen.openlib.R.id.wallpaper_skip);
      // The skip button only exists while the wallpaper offer shows; clicking it whenever present
      // skips the offer.
      if (skip != null) {
        skip.performClick();
      }
      // The first started activity ends the run.
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next != null) {
        return next;
      }
    }
    return null;
  }

  @Test
  public void consentGivenAsksForPhoneStateAndReachesMain() throws Exception {
    // A stored acceptance time counts as consent already given.
    OpenSp.Companion.getInstance().setWelcomeProtocolTime(System.currentTimeMillis());
    SplashActivity[] splash = new SplashActivity[1];
    Intent next = runSplash(splash);
    assertNotNull(next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // The last permission request must ask for exactly the phone state.
    assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE},
        shadowOf(splash[0]).getLastRequestedPermission().requestedPermissions);
  }

  @Test
  public void withoutConsentStopsAtWelcome() throws Exception {
    SplashActivity[] splash = new SplashActivity[1];
    // No activity starts within the 20 rounds without consent.
    assertNull(runSplash(splash));
    assertNotNull(splash[0].getSupportFragmentManager().findFragmentByTag("welcome"));
    assertEquals(WelcomeFragment1.class,
        splash[0].getSupportFragmentManager().findFragmentByTag("welcome").getClass());
  }
}
