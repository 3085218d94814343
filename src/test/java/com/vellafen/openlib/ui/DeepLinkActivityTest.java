package com.vellafen.openlib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.cssl.main.view.activity.MainActivity;
import com.vellafen.apilib.manager.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A cssl:// link "/awaken/main" reaches DeepLinkActivity from the manifest, which opens
 * SecondSplashPage with both parts; that page shows the awaken ad, and once it is closed the
 * dispatcher sends "main" to the main screen the app registered at start, as an unlock.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class DeepLinkActivityTest {

  @Test
  public void awakenLinkShowsTheAdThenTheMainScreen() throws Exception {
    // The ad config the App loads at start.
    for (int i = 0; i < 200 && AdManager.getInstance().getAdConfig() == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    Application app = RuntimeEnvironment.getApplication();
    // The path carries both parts, "awaken" and "main". BROWSABLE is set, as on a link followed
    // from a browser, so the manifest's filter must accept that category.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cssl://x/awaken/main"))
        .addCategory(Intent.CATEGORY_BROWSABLE);
    // Resolving the intent checks the manifest's filter, not just the class.
    assertEquals(DeepLinkActivity.class.getName(),
        app.getPackageManager().resolveActivity(link, 0).activityInfo.name);

    DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // DeepLinkActivity only hands off and finishes.
    assertTrue(deepLink.isFinishing());
    Intent splash = shadowOf(app).getNextStartedActivity();
    assertEquals(SecondSplashPage.class.getName(), splash.getComponent().getClassName());

    SecondSplashPage page = Robolectric.buildActivity(SecondSplashPage.class, splash).setup().get();
    TextView close = null;
    for (int i = 0; i < 100 && close == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
      // The ad shows as a dialog fragment under this tag; its dialog exists only once shown, so
      // both are checked.
      DialogFragment ad = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("AdDialogFragment");
      if (ad != null && ad.getDialog() != null) {
        close = AppStartRun.findText(ad.getDialog().getWindow().getDecorView(), "关闭");
      }
    }
    assertNotNull("the awaken ad", close);
    // Nothing may start yet: the main screen has to wait until the ad closes.
    assertNull(shadowOf(app).getNextStartedActivity());

    close.performClick();
    // A fixed 20 rounds of 20 ms (400 ms) give the close and the dispatch time to run.
    for (int i = 0; i < 20; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    Intent main = shadowOf(app).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    // The main screen must be started as an unlock.
    assertTrue(main.getBooleanExtra("isUnlock", false));
    assertTrue(page.isFinishing());
  }
}
