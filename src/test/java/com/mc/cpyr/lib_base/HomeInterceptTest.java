package com.mc.cpyr.lib_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.cssl.main.view.activity.MainActivity;
import com.mc.cpyr.module_phrase.ui.PhraseFragment;
import com.vimedia.core.kinetic.api.CoreManager;
import com.vimedia.core.kinetic.config.MMConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The app's start gives HomeIntercept the app's channel and the idiom quiz page; while the
 * audit flag is on, going home opens that page in the home host page, else the main screen.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class HomeInterceptTest {

  private static Intent nextActivity(Application app) {
    // Run the main looper's posts first, so the activity start has happened.
    shadowOf(Looper.getMainLooper()).idle();
    // Takes the intent off the queue; each call sees only starts not yet read.
    return shadowOf(app).getNextStartedActivity();
  }

  @Test
  public void redirectsTheChannelOnlyInAudit() {
    Application app = RuntimeEnvironment.getApplication();

    // With audit at "1" the home page is redirected to the quiz host.
    CoreManager.getInstance().setMMConfig(new MMConfig(Collections.singletonMap("audit", "1")));
    HomeIntercept.Companion.getInstance().goHomePage();
    Intent home = nextActivity(app);
    assertEquals(BaseHomeActivity.class.getName(), home.getComponent().getClassName());
    BaseHomeActivity page = Robolectric.buildActivity(BaseHomeActivity.class, home).setup().get();
    // The host page's first fragment must be the quiz page.
    assertTrue(page.getSupportFragmentManager().getFragments().get(0) instanceof PhraseFragment);

    // With audit at "0", going home opens the main screen.
    CoreManager.getInstance().setMMConfig(new MMConfig(Collections.singletonMap("audit", "0")));
    HomeIntercept.Companion.getInstance().goHomePage();
    assertEquals(MainActivity.class.getName(), nextActivity(app).getComponent().getClassName());
  }
}
