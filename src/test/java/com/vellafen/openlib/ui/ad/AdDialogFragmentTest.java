package com.vellafen.openlib.ui.ad;

import static com.mc.cpyr.cssl.AppStartRun.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.cssl.AppStartRun;
import com.vellafen.apilib.ad.entity.AdStatus;
import com.vellafen.apilib.manager.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The full-screen ad dialog (route /open/dialog/ad) shows the ad of a position the app names,
 * reports its statuses, and closes with the ad, reporting CLOSE once.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class AdDialogFragmentTest {

  @Test
  public void showsTheAdAndClosesWithIt() throws Exception {
    // The App's start loads the ad config.
    for (int i = 0; i < 200 && AdManager.getInstance().getAdConfig() == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    // For a fragment route, navigation returns the fragment instance. "news_back" must be a
    // position the ad config names.
    AdDialogFragment dialog = (AdDialogFragment) ARouter.getInstance().build("/open/dialog/ad")
        .withString(AdDialogFragment.BUNDLE_AD_NAME, "news_back").navigation();
    List<AdStatus> seen = new ArrayList<>();
    // The callback is set before showing so no early status is missed. The dialog goes under tag
    // "ad", which is checked at the end.
    dialog.setAdCallback(seen::add).rxShow(activity.getSupportFragmentManager(), "ad").subscribe();

    TextView close = null;
    for (int i = 0; i < 100 && close == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
      // getDialog stays null until the fragment has created its dialog.
      if (dialog.getDialog() != null) {
        close = findText(dialog.getDialog().getWindow().getDecorView(), "关闭");
      }
    }
    assertNotNull("the ad in the dialog, statuses " + seen, close);
    assertTrue(seen.toString(), seen.contains(AdStatus.SHOW_SUCCESS));

    close.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(AdStatus.CLOSE, seen.get(seen.size() - 1));
    // The first and last indexes match, so CLOSE was reported exactly once.
    assertEquals(seen.indexOf(AdStatus.CLOSE), seen.lastIndexOf(AdStatus.CLOSE));
    // A null lookup shows the dialog removed itself from the manager when it closed.
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("ad"));
  }
}
