package com.mc.cpyr.cssl.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.cssl.R;
import com.mc.cpyr.cssl.main.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import unnamed.ModuleRoutes;

/**
 * J3 and J8: the main screen shows the game tabs and the mine page; the games switch tabs through ModuleRoutes'
 * broadcasts (the cornucopia's lottery entry among them), and the cornucopia's make-money click
 * opens a reward dialog.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class MainActivityTest {

  private static void idle() throws InterruptedException {
    Thread.sleep(20);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static MainActivity startMain() throws InterruptedException {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TabLayout tabs = main.findViewById(R.id.main_bottom_layout);
    for (int i = 0; i < 200 && tabs.getTabCount() < 4; i++) {
      idle();
    }
    return main;
  }

  private static View findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  public void gameBroadcastsSwitchTabs() throws Exception {
    MainActivity main = startMain();
    TabLayout tabs = main.findViewById(R.id.main_bottom_layout);
    assertEquals(4, tabs.getTabCount());
    assertEquals(0, tabs.getSelectedTabPosition());

    ModuleRoutes.switchPhrase();
    idle();
    assertEquals(2, tabs.getSelectedTabPosition());

    // The cornucopia's lottery entry.
    ModuleRoutes.switchCornucopia();
    idle();
    assertEquals(0, tabs.getSelectedTabPosition());
    findText(main.getWindow().getDecorView(), "抽奖").performClick();
    idle();
    assertEquals(1, tabs.getSelectedTabPosition());
  }

  @Test
  public void makeMoneyClickOpensARewardDialog() throws Exception {
    MainActivity main = startMain();
    findText(main.getWindow().getDecorView(), "点击赚钱").performClick();
    DialogFragment dialog = null;
    for (int i = 0; i < 300 && dialog == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      for (Fragment page : main.getSupportFragmentManager().getFragments()) {
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
          if (f instanceof DialogFragment) {
            dialog = (DialogFragment) f;
          }
        }
      }
      for (Fragment f : main.getSupportFragmentManager().getFragments()) {
        if (f instanceof DialogFragment) {
          dialog = (DialogFragment) f;
        }
      }
    }
    assertTrue(String.valueOf(dialog), dialog != null && dialog.getTag().startsWith("Cornucopia"));
  }
}
