package com.vellafen.openlib.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.cssl.AppStartRun;
import com.vellafen.apiimpllib.ad.config.AdConfigManager;
import com.vellafen.apilib.ad.entity.AdStatus;
import com.vellafen.apilib.manager.AdManager;
import com.vimedia.core.kinetic.api.CoreManager;
import com.vimedia.core.kinetic.config.ADConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * J21: the full-screen ad dialog (route /open/dialog/ad) shows the ad of a configured position,
 * reports its statuses, and closes with the ad, reporting CLOSE once.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class AdDialogFragmentTest {

  @Test
  public void showsTheAdAndClosesWithIt() throws Exception {
    CoreManager.getInstance().setADConfig(new ADConfig(Collections.singletonList(
        new ADConfig.Position("dialog_pos", "plaque", "plaque_strategy"))));
    // The App's start loaded the (then empty) SDK config; load it again now that it has a position.
    AdConfigManager.Companion.getInstance().loadAdConfig();
    for (int i = 0; i < 200 && AdManager.getInstance().getAdConfig() == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    AdDialogFragment dialog = (AdDialogFragment) ARouter.getInstance().build("/open/dialog/ad")
        .withString(AdDialogFragment.BUNDLE_AD_NAME, "dialog_pos").navigation();
    List<AdStatus> seen = new ArrayList<>();
    dialog.setAdCallback(seen::add).rxShow(activity.getSupportFragmentManager(), "ad").subscribe();

    TextView close = null;
    for (int i = 0; i < 100 && close == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
      if (dialog.getDialog() != null) {
        close = findText(dialog.getDialog().getWindow().getDecorView(), "关闭");
      }
    }
    assertNotNull("the ad in the dialog, statuses " + seen, close);
    assertTrue(seen.toString(), seen.contains(AdStatus.SHOW_SUCCESS));

    close.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(AdStatus.CLOSE, seen.get(seen.size() - 1));
    assertEquals(seen.indexOf(AdStatus.CLOSE), seen.lastIndexOf(AdStatus.CLOSE));
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("ad"));
  }

  public static TextView findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
