package com.vellafen.apilib.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellafen.apilib.ad.entity.AdStatus;
import com.vimedia.core.kinetic.api.CoreManager;
import com.vimedia.core.kinetic.config.ADConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import unnamed.AppComponentHolder;
import unnamed.RouteTables;

/**
 * AdManager.showAd through the "/api/sdk/ad" service (AdImp) shows the vimedia ad of a configured
 * position in the container, and the ad's close button closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerShowTest {

  @Test
  public void showAdReachesShowSuccessThenClose() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AppComponentHolder.INSTANCE.setApp(app);
    RouteTables.register();
    ARouter.init(app);
    CoreManager.getInstance().setADConfig(new ADConfig(Collections.singletonList(
        new ADConfig.Position("test_pos", "plaque", "plaque_strategy"))));

    // The first lookup of the service starts it, and it loads the ad config.
    assertTrue(AdManager.getInstance().hasSdk());
    for (int i = 0; i < 500 && AdManager.getInstance().getAdConfig() == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertNotNull("ad config loaded", AdManager.getInstance().getAdConfig());

    ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    FrameLayout container = new FrameLayout(activity);
    activity.setContentView(container);

    List<AdStatus> seen = new ArrayList<>();
    AdManager.getInstance().showAd("test_pos", container, activity, result -> {
      seen.add(result.getAdStatus());
      return Unit.INSTANCE;
    });
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue("shown: " + seen, seen.contains(AdStatus.SHOW_SUCCESS));

    TextView close = findText(container, "关闭");
    assertNotNull("the ad's close button", close);
    close.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(AdStatus.CLOSE, seen.get(seen.size() - 1));
    assertTrue(seen.indexOf(AdStatus.SHOW_SUCCESS) < seen.indexOf(AdStatus.CLOSE));
  }

  private static TextView findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        TextView found = findText(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
