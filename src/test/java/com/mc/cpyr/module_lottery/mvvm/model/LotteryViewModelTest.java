package com.mc.cpyr.module_lottery.mvvm.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.lib_common.base.StateError;
import com.mc.cpyr.lib_common.gen.AppSp;
import com.tz.gg.appproxy.ProbabilityFinder;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import kotlin.ranges.IntRange;
import unnamed.LotteryInfo;

/** A draw on the lottery dial uses one of the day's plays and brings an award. */
@RunWith(AppStartRun.DeviceRunner.class)
public class LotteryViewModelTest {

  private static LotteryViewModel loaded() throws InterruptedException {
    LotteryViewModel vm = new LotteryViewModel();
    // getLotteryInfo starts the load, and mLotteryInfo turns non-null once it has arrived.
    vm.getLotteryInfo();
    for (int i = 0; i < 100 && vm.getMLotteryInfo().getValue() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertNotNull(vm.getMLotteryInfo().getValue());
    return vm;
  }

  @Test
  public void drawUsesAPlayAndBringsAnAward() throws InterruptedException {
    LotteryViewModel vm = loaded();
    // A fresh day has 50 plays.
    assertEquals(50, (int) vm.getExchangeGameSize().getValue());

    vm.startGameOnClick();
    assertEquals(49, (int) vm.getExchangeGameSize().getValue());
    // The award is one of the dial's kinds: 60 gold, 15 red packet, 25 gift bag.
    ProbabilityFinder.Option<IntRange> award = vm.getRandom().getValue();
    assertNotNull(award);
    assertTrue(award.getWeight() == 60 || award.getWeight() == 15 || award.getWeight() == 25);
    // Each kind's range holds as many numbers as its weight, e.g. weight 60 covers 60 numbers. The
    // weights add up to 100.
    assertEquals(award.getWeight(), award.getObj().getLast() - award.getObj().getFirst() + 1);
    // The first draw counts toward the 5-draw item.
    assertEquals(1, vm.getAwardItems().getValue().get(0).getFinishNum());

    // The count is saved: the dial opened again has 49 plays left.
    LotteryViewModel again = null;
    // The saved count may land after a new load starts, so the dial is reloaded up to 100 times
    // until 49 shows.
    for (int i = 0; i < 100; i++) {
      again = loaded();
      if (again.getExchangeGameSize().getValue() == 49) {
        break;
      }
    }
    assertEquals(49, (int) again.getExchangeGameSize().getValue());
  }

  @Test
  public void fiftyDrawsFillTheItemsThenThePlaysAreUsedUp() throws InterruptedException {
    LotteryViewModel vm = loaded();
    for (int i = 0; i < 50; i++) {
      vm.startGameOnClick();
    }
    assertEquals(0, (int) vm.getExchangeGameSize().getValue());
    // Draws 1-5, 6-20 and 21-50 fill the 5, 15 and 30 items, which become enabled.
    List<LotteryInfo.LotteryItem> items = vm.getAwardItems().getValue();
    assertEquals(5, items.get(0).getFinishNum());
    assertEquals(15, items.get(1).getFinishNum());
    assertEquals(30, items.get(2).getFinishNum());
    assertTrue(items.get(0).getEnable() && items.get(1).getEnable() && items.get(2).getEnable());

    // Clearing random first means a null afterwards shows the refused draw drew nothing.
    vm.getRandom().setValue(null);
    vm.startGameOnClick();
    assertEquals(0, (int) vm.getExchangeGameSize().getValue());
    assertEquals(null, vm.getRandom().getValue());
    assertEquals("今日免费次数已用完", ((StateError) vm.getMStateLiveData().getValue()).getMessage());
    // Once the plays are used up, the stored step count reads -1.
    assertEquals(-1, AppSp.Companion.getInstance().getAppStepLotteryNum());
  }
}
