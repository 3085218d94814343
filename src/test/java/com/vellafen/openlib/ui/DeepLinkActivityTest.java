package com.vellafen.openlib.ui;

import static com.mc.cpyr.cssl.AppStartRun.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mc.cpyr.cssl.AppStartRun;
import com.vellafen.openlib.ui.ad.AdDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * J5: a cssl:// link "/adType/secondPath" reaches DeepLinkActivity from the manifest, which opens
 * SecondSplashPage with both parts; that page shows the awaken ad dialog, and once the user closes
 * the ad, hands the second path to DeepLinkDispatchProxy, which (nothing registers a deep link)
 * opens nothing.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class DeepLinkActivityTest {

  @Test
  public void adLinkGoesThroughSecondSplashToTheDispatcher() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cssl://open/awaken/lottery"))
        .addCategory(Intent.CATEGORY_BROWSABLE);
    assertEquals(DeepLinkActivity.class.getName(),
        app.getPackageManager().resolveActivity(link, 0).activityInfo.name);

    DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(deepLink.isFinishing());
    Intent splash = shadowOf(app).getNextStartedActivity();
    assertEquals(SecondSplashPage.class.getName(), splash.getComponent().getClassName());
    assertEquals("awaken", splash.getStringExtra("adType"));
    assertEquals("lottery", splash.getStringExtra("secondPath"));

    ActivityController<SecondSplashPage> controller =
        Robolectric.buildActivity(SecondSplashPage.class, splash);
    SecondSplashPage page = controller.get();
    List<String> dialogs = new ArrayList<>();
    page.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
        new FragmentManager.FragmentLifecycleCallbacks() {
          @Override
          public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
            dialogs.add(f.getTag() + ":" + f.getArguments().getString(AdDialogFragment.BUNDLE_AD_NAME));
          }
        }, false);
    controller.setup();
    for (int i = 0; i < 20; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
    assertEquals(Collections.singletonList("AdDialogFragment:game_awaken"), dialogs);
    // The user closes the ad.
    AdDialogFragment ad = (AdDialogFragment) page.getSupportFragmentManager()
        .findFragmentByTag("AdDialogFragment");
    findText(ad.getDialog().getWindow().getDecorView(), "关闭").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull("the ad dialog has ended",
        page.getSupportFragmentManager().findFragmentByTag("AdDialogFragment"));
    assertNull("no route for the second path", shadowOf(app).getNextStartedActivity());
    assertFalse(page.isFinishing());
  }
}
