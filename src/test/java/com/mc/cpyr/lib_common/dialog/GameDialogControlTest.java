package com.mc.cpyr.lib_common.dialog;

import static com.mc.cpyr.cssl.AppStartRun.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.module_desktop.view.AdsVideoShowDialog;
import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.lib_common.dialog.vest.AwardDialog;
import com.mc.cpyr.lib_common.game.bank.BankProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * A Builder queue of reward dialogs is shown one after another; offline nothing shows; the award
 * dialog's double button plays the video and pays double once it closes.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class GameDialogControlTest {

  /**
   * The sleep gives work running off the main thread time to post its result, and idle then runs
   * everything queued on the main looper. A single idle can run before that work has posted.
   */
  private static void idle() throws InterruptedException {
    Thread.sleep(20);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Tags "packet" and "gold" are the names the tests look the dialogs up by. The red packet gets 2
   * and the gold award 0.5.
   */
  private static GameDialogControl.Builder redPacketThenGold() {
    return new GameDialogControl.Builder()
        .addDialog(GameRedPacketAwardDialog.Companion.newInstance(2), "packet")
        .addDialog(GameGoldAwardDialog.Companion.newInstance(0.5f), "gold");
  }

  @Test
  public void showsTheQueueInTurnAndReportsTheLastResult() throws InterruptedException {
    // A balance of 0 counts as not yet loaded. The loop waits up to 100 rounds so the money checks
    // below start from 66.01.
    BankProxy bank = BankProxy.Companion.getInstance();
    for (int i = 0; i < 100 && bank.getUserMoney() == 0f; i++) {
      idle();
    }
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    FragmentManager fm = activity.getSupportFragmentManager();
    List<Integer> results = new ArrayList<>();

    new GameDialogControl(activity).showDialog(redPacketThenGold(), fm, which -> {
      results.add(which);
      return Unit.INSTANCE;
    });
    idle();
    GameRedPacketAwardDialog packet = (GameRedPacketAwardDialog) fm.findFragmentByTag("packet");
    assertNotNull(packet);
    // Only the head of the queue shows; the gold dialog waits until the packet emits.
    assertNull(fm.findFragmentByTag("gold"));

    // Opening the red packet emits: only then the gold award shows, and credits its money.
    packet.getBinding().lotteryRedPacketOpenBtn.performClick();
    idle();
    GameGoldAwardDialog gold = (GameGoldAwardDialog) fm.findFragmentByTag("gold");
    assertNotNull(gold);
    assertTrue(results.isEmpty());
    // 66.01 at start plus the gold award's 0.5 gives 66.51.
    assertEquals(66.51f, bank.getUserMoney(), 0.0001f);

    // The last dialog's result reaches the block.
    gold.getBinding().dialSucBtn.performClick();
    idle();
    // The packet's emission never reached the block; only the last dialog's button result does.
    assertEquals(Collections.singletonList(DialogInterface.BUTTON_NEGATIVE), results);
  }

  @Test
  public void offlineShowsNoDialog() throws InterruptedException {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // A null active network is what makes the device offline here.
    shadowOf(cm).setActiveNetworkInfo(null);
    List<Integer> results = new ArrayList<>();

    new GameDialogControl(activity).showDialog(redPacketThenGold(),
        activity.getSupportFragmentManager(), which -> {
          results.add(which);
          return Unit.INSTANCE;
        });
    idle();
    // Neither the first dialog nor the block runs while offline.
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("packet"));
    assertTrue(results.isEmpty());
  }

  @Test
  public void doubleButtonPlaysTheVideoAndPaysDouble() throws InterruptedException {
    BankProxy bank = BankProxy.Companion.getInstance();
    for (int i = 0; i < 100 && bank.getUserMoney() == 0f; i++) {
      idle();
    }
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    FragmentManager fm = activity.getSupportFragmentManager();
    // A single dialog takes its tag here; the test finds it by "award".
    new GameDialogControl(activity).showDialog(AwardDialog.Companion.newInstance(0.5f, 1), fm,
        "award", which -> Unit.INSTANCE);
    idle();
    AwardDialog award = (AwardDialog) fm.findFragmentByTag("award");
    // This is the label before any video has played.
    assertEquals("看视频领双倍", award.getBinding().dialogAwardBtn.getText().toString());

    award.getBinding().dialogAwardBtn.performClick();
    // The video shows over the activity; its close ends it.
    View close = null;
    // The video view needs several idles to appear. It is found by its close text inside the
    // content view, for up to 100 rounds.
    for (int i = 0; i < 100 && close == null; i++) {
      idle();
      close = findText(activity.findViewById(android.R.id.content), "关闭");
    }
    assertNotNull("the video", close);
    // Nothing is credited while the video plays; the balance is still 66.01.
    assertEquals(66.01f, bank.getUserMoney(), 0.0001f);
    close.performClick();
    idle();
    // Closing the video credits double the 0.5, which is 1.0, so 66.01 becomes 67.01.
    assertEquals(67.01f, bank.getUserMoney(), 0.0001f);
    assertEquals("+1.000元", award.getBinding().dialogAwardTitleTv.getText().toString());
    assertEquals("开心收下", award.getBinding().dialogAwardBtn.getText().toString());
  }

  @Test
  public void videoShowDialogCreditsItsAwardOnceAcrossRecreation() throws InterruptedException {
    BankProxy bank = BankProxy.Companion.getInstance();
    for (int i = 0; i < 100 && bank.getUserMoney() == 0f; i++) {
      idle();
    }
    ActivityController<AppCompatActivity> controller =
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    AdsVideoShowDialog.Companion.newInstance(0.5f)
        .show(controller.get().getSupportFragmentManager(), AdsVideoShowDialog.TAG);
    idle();
    // The balance after the first show is the reference. If the restored dialog credited again,
    // the check after recreate would fail.
    float credited = bank.getUserMoney();
    controller.recreate();
    idle();
    assertEquals(credited, bank.getUserMoney(), 0.0001f);
  }
}
