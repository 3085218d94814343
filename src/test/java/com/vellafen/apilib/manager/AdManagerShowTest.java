package com.vellafen.apilib.manager;

import static com.mc.cpyr.cssl.AppStartRun.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.mc.cpyr.cssl.AppStartRun;
import com.vellafen.apilib.ad.entity.AdStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * The App's start loads the vimedia ad manager's config from the SDK; AdManager.showAd through
 * the "/api/sdk/ad" service (AdImp) shows a configured position's ad, whose close button closes it,
 * and fails to load a position the config doesn't name.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class AdManagerShowTest {

  /**
   * Returns the statuses reported during the call and one main-looper idle after it. The callback
   * keeps adding to the same list, so later statuses such as CLOSE appear in it too.
   */
  private static List<AdStatus> show(String position, FrameLayout container,
      ComponentActivity activity) {
    List<AdStatus> seen = new ArrayList<>();
    AdManager.getInstance().showAd(position, container, activity, result -> {
      seen.add(result.getAdStatus());
      return Unit.INSTANCE;
    });
    shadowOf(Looper.getMainLooper()).idle();
    return seen;
  }

  @Test
  public void configuredPositionShowsThenClosesAndUnknownFails() throws Exception {
    // The config loads asynchronously at the app's start; polls up to 2 s.
    for (int i = 0; i < 200 && AdManager.getInstance().getAdConfig() == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertNotNull("ad config loaded at start", AdManager.getInstance().getAdConfig());

    ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    FrameLayout container = new FrameLayout(activity);
    // The container is the content view, so the ad's views are attached to a window.
    activity.setContentView(container);

    List<AdStatus> seen = show("level_win", container, activity);
    assertTrue("shown: " + seen, seen.contains(AdStatus.SHOW_SUCCESS));
    TextView close = findText(container, "关闭");
    assertNotNull("the ad's close button", close);
    close.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(AdStatus.CLOSE, seen.get(seen.size() - 1));
    // SHOW_SUCCESS must come before CLOSE, not merely appear.
    assertTrue(seen.indexOf(AdStatus.SHOW_SUCCESS) < seen.indexOf(AdStatus.CLOSE));

    // An unknown position reports exactly one status, LOAD_FAILED, and nothing before it.
    assertEquals(Collections.singletonList(AdStatus.LOAD_FAILED),
        show("no_such_position", container, activity));
  }
}
