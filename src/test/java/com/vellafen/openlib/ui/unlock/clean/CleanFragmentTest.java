package com.vellafen.openlib.ui.unlock.clean;

import static com.mc.cpyr.cssl.AppStartRun.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mc.cpyr.cssl.AppStartRun;
import com.vellafen.openlib.ui.ad.AdDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.OnlineConfigServer;
import unnamed.WbDialogActivity;

/**
 * After an unlock, the online config's unlock style "win" opens the clean-up page
 * (/open/unlock/adStyle/clean) through WbDialogs' pop-up page, filled from the config's message:
 * it runs cleaning (ending on its done text), shows the ads it has cached until the user closes
 * them, shows the result page, and closes its page when the result page's auto-close delay has passed.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class CleanFragmentTest {

  /**
   * The message's cleanAfterText ("cleaned") and text2 ("all clean") are the two texts that the
   * assertions at the end look for.
   */
  private static final String UNLOCK_WIN = "{\"lockControl\": {\"unLockStype\":"
      + " [{\"stype\": \"win\", \"per\": \"100\"}], \"home_ldy\": \"1\", \"ldy_auto\": \"1\"},"
      + " \"winMsg\": [{\"id\": \"m1\", \"icon1Uri\": \"\", \"text1\": \"before\", \"btnText1\": \"go\","
      + " \"cleaningText\": \"cleaning now\", \"cleanAfterText\": \"cleaned\", \"icon2Uri\": \"\","
      + " \"text2\": \"all clean\"}]}";

  @Test
  public void unlockOpensCleaningThenResultThenFinish() throws Exception {
    OnlineConfigServer server = AppStartRun.serveOnlineConfig(UNLOCK_WIN);
    Application app = RuntimeEnvironment.getApplication();
    // A USER_PRESENT broadcast stands for the unlock. Idling the main looper lets the receivers
    // run and start the pop-up page.
    app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
    shadowOf(Looper.getMainLooper()).idle();
    Intent popup = shadowOf(app).getNextStartedActivity();
    assertEquals(WbDialogActivity.class.getName(), popup.getComponent().getClassName());
    // Robolectric only records a started activity. Building the page from the recorded intent
    // gives it the same extras the real start would.
    FragmentActivity activity = Robolectric.buildActivity(WbDialogActivity.class, popup).setup().get();
    Fragment clean = activity.getSupportFragmentManager().getFragments().get(0);
    assertTrue(clean instanceof CleanFragment);

    List<String> texts = new ArrayList<>();
    // This runs at most 60 rounds of 250 ms of looper time, which is 15 s of simulated time. It
    // stops as soon as the page is finishing. The real 50 ms sleep lets work on other threads post
    // back before the looper is advanced.
    for (int i = 0; i < 60 && !activity.isFinishing(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      collect(activity.getWindow().getDecorView(), texts);
      // Each ad that the clean fragment shows as a child AdDialogFragment is closed through its
      // "关闭" text, so the flow can go on to the result page.
      for (Fragment f : clean.getChildFragmentManager().getFragments()) {
        if (f instanceof AdDialogFragment && ((AdDialogFragment) f).getDialog() != null) {
          TextView close =
              findText(((AdDialogFragment) f).getDialog().getWindow().getDecorView(), "关闭");
          if (close != null) {
            close.performClick();
          }
        }
      }
    }
    // The done text must be the first text collected. So cleaning has ended by the first 250 ms
    // round, and earlier texts such as "cleaning now" are no longer shown.
    assertEquals(String.valueOf(texts), 0, texts.indexOf("cleaned"));
    // indexOf gives -1 for an absent text, so this also fails when the result page never showed.
    assertTrue(String.valueOf(texts), texts.indexOf("all clean") > texts.indexOf("cleaned"));
    assertTrue(activity.isFinishing());
    server.stop();
  }

  /**
   * This walks the view tree depth-first and keeps visible, non-empty texts once each, in the
   * order first seen.
   */
  private static void collect(View view, List<String> texts) {
    if (view instanceof TextView && view.isShown()) {
      String text = ((TextView) view).getText().toString();
      if (!text.isEmpty() && !texts.contains(text)) {
        texts.add(text);
      }
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
