package com.vellafen.openlib.ui.unlock.clean;

import static com.mc.cpyr.cssl.AppStartRun.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.cssl.AppStartRun;
import com.vellafen.openlib.ui.ad.AdDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * J25: the clean-up page (route /open/unlock/adStyle/clean) runs cleaning (ending on its done
 * text), shows the ads it has cached until the user closes them, shows the result page, and closes
 * its activity when the result page's auto-close delay has passed.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class CleanFragmentTest {

  @Test
  public void cleaningThenResultThenFinish() throws Exception {
    CleanEntity entity = new CleanEntity(
        new CleanBeforeEntity("", "before", "go"),
        new CleaningEntity("cleaning now", "cleaned"),
        new CleanAfterEntity("", "all clean"),
        "unlock", true, true, 1);
    Fragment clean = (Fragment) ARouter.getInstance().build("/open/unlock/adStyle/clean")
        .withSerializable("entity", entity).navigation();
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, clean).commitNow();

    List<String> texts = new ArrayList<>();
    for (int i = 0; i < 60 && !activity.isFinishing(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      collect(activity.getWindow().getDecorView(), texts);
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
    assertEquals(String.valueOf(texts), 0, texts.indexOf("cleaned"));
    assertTrue(String.valueOf(texts), texts.indexOf("all clean") > texts.indexOf("cleaned"));
    assertTrue(activity.isFinishing());
  }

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
