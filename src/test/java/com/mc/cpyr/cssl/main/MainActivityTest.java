package com.mc.cpyr.cssl.main;

import static com.mc.cpyr.cssl.AppStartRun.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.cssl.R;
import com.mc.cpyr.cssl.main.view.activity.MainActivity;
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog;
import com.mc.cpyr.lib_common.dialog.vest.StageRedPacketDialog;
import com.mc.cpyr.lib_common.dialog.vest.UnRedPacketDialog;
import com.mc.cpyr.lib_common.game.bank.BankProxy;
import com.mc.cpyr.module_phrase.ui.PhraseViewModel;
import com.mc.cpyr.module_phrase.ui.PhraseViewModelFactory;
import com.mc.cpyr.module_scratchers.view.ScratchersActivity;
import com.tz.gg.appproxy.config.OnlineConfig;
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment;
import com.vellafen.apilib.manager.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.OnlineConfigServer;

import unnamed.ModuleRoutes;
import unnamed.TodayMoneyTaskModel;

/**
 * The main screen shows the game tabs and the mine page; the games switch tabs through ModuleRoutes'
 * broadcasts (the cornucopia's lottery entry among them); the cornucopia's make-money click
 * opens a reward dialog, and its stage red packet opens and pays once after the tabs were switched;
 * its task list shows the online config's game rows, the scratch row opening the scratch cards.
 * The lottery page shows its ad, and every fifth spin plays the video before the prize.
 * The sign-in row's dialog claim pays and sinks the finished task to the list's end.
 * At the start screen's size the idiom tab's answers show, and the right one pays.
 * The mine page's sign-out clears the ad history, none loaded or not.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class MainActivityTest {

  /**
   * A short real sleep lets background threads post, then everything due on the paused main looper
   * runs.
   */
  private static void idle() throws InterruptedException {
    Thread.sleep(20);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * setup() runs the activity to resumed, but the bottom tabs come later; wait for four, at most
   * 200 rounds, and return even with fewer, since callers assert the count.
   */
  private static MainActivity startMain() throws InterruptedException {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TabLayout tabs = main.findViewById(R.id.main_bottom_layout);
    for (int i = 0; i < 200 && tabs.getTabCount() < 4; i++) {
      idle();
    }
    return main;
  }

  /**
   * At most 300 rounds; each advances the main looper's clock by 100 ms, so delayed posts fire. On
   * timeout it returns quietly and the caller's assertions report it.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  /** Lets the posted work of the next two seconds run. */
  private static void settle() throws InterruptedException {
    // 20 rounds of 100 ms make the two seconds of looper time.
    for (int i = 0; i < 20; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  /** Draws the screen as the display does, frame by frame: the pager's page scroll ends. */
  private static void showFrames(MainActivity main) throws InterruptedException {
    View screen = main.getWindow().getDecorView();
    // The bitmap takes the decor view's size; createBitmap throws on a zero width or height, so
    // the window must already be laid out.
    Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
    // Each draw lets views that advance while drawing take one step; the settle between draws runs
    // what that step posts.
    for (int i = 0; i < 3; i++) {
      settle();
      screen.draw(canvas);
    }
    settle();
  }

  /**
   * Only the activity's top-level fragments; a dialog shown from a page's child manager is missed,
   * which dialog(fm, tag) covers.
   */
  private static <T> List<T> shown(MainActivity main, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) {
        found.add(type.cast(f));
      }
    }
    return found;
  }

  @Test
  public void gameBroadcastsSwitchTabs() throws Exception {
    MainActivity main = startMain();
    TabLayout tabs = main.findViewById(R.id.main_bottom_layout);
    assertEquals(4, tabs.getTabCount());
    assertEquals(0, tabs.getSelectedTabPosition());

    ModuleRoutes.switchPhrase();
    idle();
    // Index 2 is the third tab.
    assertEquals(2, tabs.getSelectedTabPosition());

    // The cornucopia's lottery entry.
    ModuleRoutes.switchCornucopia();
    idle();
    assertEquals(0, tabs.getSelectedTabPosition());
    // findText gives null when the text is missing, and the click then fails the test.
    findText(main.getWindow().getDecorView(), "抽奖").performClick();
    idle();
    assertEquals(1, tabs.getSelectedTabPosition());
  }

  @Test
  public void makeMoneyClickOpensARewardDialog() throws Exception {
    MainActivity main = startMain();
    findText(main.getWindow().getDecorView(), "点击赚钱").performClick();
    DialogFragment dialog = null;
    // Each round looks in the pages' child managers and in the activity's manager; the last dialog
    // found wins.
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
    // The message shows the dialog found, or "null"; getTag is only reached when a dialog was
    // found.
    assertTrue(String.valueOf(dialog), dialog != null && dialog.getTag().startsWith("Cornucopia"));
  }

  @Test
  public void stageRedPacketOpensAndPaysOnceAfterSwitchingTabs() throws Exception {
    MainActivity main = startMain();
    View page = main.getWindow().getDecorView();
    // Tapped before the stage's money is reached: the not-yet dialog, closed again.
    findText(page, "开红包").performClick();
    await(() -> !shown(main, UnRedPacketDialog.class).isEmpty());
    // get(0) throws if the not-yet dialog never showed.
    shown(main, UnRedPacketDialog.class).get(0).requireView().findViewById(R.id.dialogCloseIv).performClick();
    // The added money makes the next tap find the stage's money reached.
    BankProxy.Companion.getInstance().plusMoney(4f);

    // Switching away and back, drawing frames each time, lets the page refresh; the not-yet dialog
    // must be gone afterwards.
    ModuleRoutes.switchPhrase();
    showFrames(main);
    ModuleRoutes.switchCornucopia();
    showFrames(main);
    assertTrue(shown(main, UnRedPacketDialog.class).isEmpty());

    findText(page, "开红包").performClick();
    await(() -> !shown(main, StageRedPacketDialog.class).isEmpty());
    // Settling after the first one shows lets a second, later copy appear, so the count of exactly
    // 1 means it opened once.
    settle();
    assertEquals(1, shown(main, StageRedPacketDialog.class).size());
    float before = BankProxy.Companion.getInstance().getUserMoney();
    shown(main, StageRedPacketDialog.class).get(0).requireView().findViewById(R.id.stageOpenBtn).performClick();
    await(() -> !shown(main, RedPacketDialog.class).isEmpty());
    settle();
    assertEquals(1, shown(main, RedPacketDialog.class).size());
    // The claim must raise the money, not just keep it.
    assertTrue(BankProxy.Companion.getInstance().getUserMoney() > before);
  }

  @Test
  public void taskListShowsItsRowsAndTheScratchRowOpensScratchCards() throws Exception {
    // The stub answers with three publicControl switches set to "1"; with them the list is
    // expected to hold seven rows.
    OnlineConfigServer server = OnlineConfigServer.start(
        "{\"*\": {\"publicControl\": {\"lottery\": \"1\", \"ccy\": \"1\", \"ggl\": \"1\"}}}");
    // The base URL has to be in the meta-data before update(false), so the fetch goes to the stub
    // before the main screen starts.
    AppStartRun.setMetaData("OL_CONFIG_BASE_URL", server.baseUrl());
    OnlineConfig.INSTANCE.update(false);
    MainActivity main = startMain();
    RecyclerView list = main.findViewById(R.id.cornucopiaGetMoneyList);
    await(() -> list.getChildCount() == 7);
    server.stop();
    assertEquals(7, list.getChildCount());

    // The scratch row is found by its text; without a match nothing is clicked, no activity starts
    // and getComponent below fails.
    for (int i = 0; i < list.getChildCount(); i++) {
      if (findText(list.getChildAt(i), "刮一刮中大奖") != null) {
        list.getChildAt(i).findViewById(R.id.itemTodayMoneyAwardBtn).performClick();
      }
    }
    // getNextStartedActivity takes the intent off the queue, so a second read would not see it.
    Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(ScratchersActivity.class.getName(), opened.getComponent().getClassName());
  }

  /** The dialog shown under [tag] in [fm] or any of its fragments' own managers, or null. */
  private static DialogFragment dialog(FragmentManager fm, String tag) {
    for (Fragment f : fm.getFragments()) {
      // Depth first over the whole fragment tree; tag must be non-null, since it is the receiver
      // of equals.
      DialogFragment found = tag.equals(f.getTag()) ? (DialogFragment) f : dialog(f.getChildFragmentManager(), tag);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Test
  public void signInClaimPaysAndMovesTheTaskLast() throws Exception {
    OnlineConfigServer server = AppStartRun.serveOnlineConfig(
        "{\"publicControl\": {\"lottery\": \"1\", \"ccy\": \"1\", \"ggl\": \"1\"}}");
    MainActivity main = startMain();
    RecyclerView list = main.findViewById(R.id.cornucopiaGetMoneyList);
    await(() -> list.getChildCount() == 7);
    server.stop();
    // findText returns the inner text view; climb until the parent is the list, so row is the
    // list's direct child that holds the award button.
    View row = (View) findText(list, "签到奖励 (0/1)").getParent();
    while (row.getParent() != list) {
      row = (View) row.getParent();
    }
    row.findViewById(R.id.itemTodayMoneyAwardBtn).performClick();
    FragmentManager fm = main.getSupportFragmentManager();
    // The claim dialog may be shown from a page's child manager, hence the nested search.
    await(() -> dialog(fm, "CornucopiaCardReissueDialog") != null);
    float before = BankProxy.Companion.getInstance().getUserMoney();
    dialog(fm, "CornucopiaCardReissueDialog").requireView().findViewById(R.id.reissueBtnTv).performClick();
    settle();
    assertTrue(BankProxy.Companion.getInstance().getUserMoney() > before);
    // The adapter's data holds the tasks in list order, independent of which rows are laid out.
    List<?> tasks = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    // After the claim the title reads "(1/1)" and the task is the last element.
    assertEquals("签到奖励 (1/1)", ((TodayMoneyTaskModel.TodayMoneyTask) tasks.get(tasks.size() - 1)).getTitle());
    assertTrue(!main.isFinishing());
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp-xxhdpi")
  public void phraseAnswersShowOnTheStartScreenAndTheRightOnePays() throws Exception {
    // The qualifiers above give the start screen's size; every answer must still get a nonzero
    // height there.
    MainActivity main = startMain();
    ModuleRoutes.switchPhrase();
    RecyclerView answers = main.findViewById(R.id.phraseAnswerRecycler);
    await(() -> answers.getChildCount() == 4);
    showFrames(main);
    assertEquals(4, answers.getChildCount());
    // The provider returns the instance already stored for this class in the activity, so this
    // reads the quiz's current phrase.
    PhraseViewModel vm = new ViewModelProvider(main, new PhraseViewModelFactory()).get(PhraseViewModel.class);
    View right = null;
    for (int i = 0; i < answers.getChildCount(); i++) {
      View answer = answers.getChildAt(i);
      assertTrue("answer " + i + " is laid out", answer.getHeight() > 0);
      // The right answer is the one showing the keyword; if none does, right stays null and the
      // click throws.
      if (findText(answer, vm.getPhraseLiveData().getValue().getKeyword()) != null) {
        right = answer;
      }
    }
    float before = BankProxy.Companion.getInstance().getUserMoney();
    right.performClick();
    await(() -> dialog(main.getSupportFragmentManager(), "GameGoldAwardDialog") != null);
    settle();
    assertTrue(BankProxy.Companion.getInstance().getUserMoney() > before);
  }

  /**
   * Top-level fragments only; returns the first dialog whose tag matches Game…AwardDialog, or
   * null.
   */
  private static DialogFragment prize(MainActivity main) {
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof DialogFragment && f.getTag().matches("Game.*AwardDialog")) {
        return (DialogFragment) f;
      }
    }
    return null;
  }

  @Test
  public void lotteryFifthSpinShowsTheVideoThenThePrize() throws Exception {
    // The main screen comes after the splash, once the App's start has loaded the ad config.
    for (int i = 0; i < 200 && AdManager.getInstance().getAdConfig() == null; i++) {
      idle();
    }
    // The main screen starts only after the ad config loaded above, or the page's ad may be
    // missing.
    MainActivity main = startMain();
    findText(main.getWindow().getDecorView(), "抽奖").performClick();
    idle();
    LotteryFragment lottery = null;
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof LotteryFragment) {
        lottery = (LotteryFragment) f;
      }
    }
    // The page's ad view must contain a view showing "load_msg".
    assertNotNull("the page's ad", findText(lottery.getBinding().lotteryInc.lotteryAd, "load_msg"));

    // Auto draw off: the test closes each prize itself.
    findText(lottery.getView(), "自动抽奖").performClick();
    ViewGroup content = main.findViewById(android.R.id.content);
    // Spins one to four each show a prize, closed here; the fifth shows the video instead.
    for (int spin = 1; spin <= 5; spin++) {
      Thread.sleep(1100); // the pointer takes one tap a second
      lottery.getBinding().lotteryInc.lotteryPointerIv.performClick();
      // Three seconds of looper time let the spin's delayed work run, so the prize or the video is
      // posted.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
      idle();
      if (spin < 5) {
        assertNotNull("prize of spin " + spin, prize(main));
        // Closing each prize leaves none showing, so prize(main) later finds only the newest one.
        prize(main).dismissAllowingStateLoss();
        idle();
      }
    }
    View close = null;
    for (int i = 0; i < 100 && close == null; i++) {
      idle();
      // The video goes over the page, as the content's last child.
      close = findText(content.getChildAt(content.getChildCount() - 1), "关闭");
    }
    assertNotNull("the video", close);
    // While the video is up, no award dialog may exist yet.
    assertNull("no prize before the video closes", prize(main));
    close.performClick();
    idle();
    assertNotNull("the prize after the video", prize(main));
  }

  @Test
  public void signOutWithNoAdHistoryFinishes() throws Exception {
    MainActivity main = startMain();
    TabLayout tabs = main.findViewById(R.id.main_bottom_layout);
    // Index 3 is the fourth tab, the mine page.
    tabs.getTabAt(3).view.performClick();
    idle();
    findText(main.getWindow().getDecorView(), "退出登录").performClick();
    idle();
    // Sign-out must finish the main screen even with no ad history.
    assertTrue(main.isFinishing());
  }
}
