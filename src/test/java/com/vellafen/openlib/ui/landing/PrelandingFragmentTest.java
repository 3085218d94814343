package com.vellafen.openlib.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.cssl.main.view.activity.FullScreenContainerActivity;
import com.vellafen.openlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.LandingPager;

/**
 * A result page whose ad is a native one opens the pre-landing ad page in the full-screen
 * container; its close button goes on to the landing page, in the full-screen container again.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class PrelandingFragmentTest {

  /**
   * Each step opens the full-screen container by intent, so this builds it from the captured
   * intent and returns the fragment in its content slot. The intent is consumed, so a second call
   * sees the next start.
   */
  private static Fragment nextContainerPage(Application app) {
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(FullScreenContainerActivity.class.getName(), next.getComponent().getClassName());
    FragmentActivity page = Robolectric.buildActivity(FullScreenContainerActivity.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return page.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  @Test
  public void preLandingClosesIntoTheLandingPage() {
    Application app = RuntimeEnvironment.getApplication();
    FragmentActivity result = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // The "level_win" position gives a native ad, so the pre-landing page must come before the
    // landing page.
    LandingPager.INSTANCE.showResultLandingPage(result.getSupportFragmentManager(),
        android.R.id.content, new LandingBundle("wifi"), "level_win");

    Fragment preLanding = nextContainerPage(app);
    assertTrue(String.valueOf(preLanding), preLanding instanceof PrelandingFragment);
    preLanding.requireView().findViewById(R.id.close).performClick();
    assertTrue(nextContainerPage(app) instanceof LandingPageFragment);
    // The pre-landing container finishes once it hands on to the landing page.
    assertTrue(preLanding.requireActivity().isFinishing());
  }
}
