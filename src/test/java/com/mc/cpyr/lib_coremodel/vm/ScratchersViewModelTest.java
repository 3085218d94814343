package com.mc.cpyr.lib_coremodel.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.lib_common.base.StateError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** A scratch uses one of the day's cards and brings an award of the drawn type. */
@RunWith(AppStartRun.DeviceRunner.class)
public class ScratchersViewModelTest {

  /**
   * The click handler only needs some View to receive; this one is never shown.
   */
  private final View view = new View(RuntimeEnvironment.getApplication());

  /**
   * The remaining count loads asynchronously, and null means not loaded. A fresh day starts at 50
   * cards.
   */
  private static ScratchersViewModel loaded() throws InterruptedException {
    ScratchersViewModel vm = new ScratchersViewModel();
    for (int i = 0; i < 100 && vm.getResidueNumLiveData().getValue() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals("今日仅剩余50张", vm.getResidueNumLiveData().getValue());
    return vm;
  }

  @Test
  public void scratchBringsAnAwardAndCountsDown() throws InterruptedException {
    ScratchersViewModel vm = loaded();
    vm.onScratchOffClick(view);

    assertEquals("今日仅剩余49张", vm.getResidueNumLiveData().getValue());
    assertEquals(Boolean.TRUE, vm.getStartGameLiveData().getValue());
    // The first scratch plays no video; the video comes with every fourth.
    assertNull(vm.getPlayVideoLiveData().getValue());
    // Exactly one award dialog is asked for (red packet, gift bag or gold), with money the bank
    // draws by the lottery rule at 66.01 of 100: 0.300..0.500.
    Float[] awards = {vm.getShowRedPacketDialog().getValue(),
        vm.getShowGiftBagDialog().getValue(), vm.getShowGoldDialog().getValue()};
    Float money = null;
    int asked = 0;
    for (Float award : awards) {
      if (award != null) {
        asked++;
        money = award;
      }
    }
    assertEquals(1, asked);
    assertTrue(money >= 0.3f - 1e-6f && money <= 0.5f + 1e-6f);
  }

  @Test
  public void everyFourthScratchGoesToVideoAndFiftyUseTheDay() throws InterruptedException {
    ScratchersViewModel vm = loaded();
    for (int i = 1; i <= 4; i++) {
      vm.onScratchOffClick(view);
    }
    // The fourth scratch is the first to ask for a video.
    assertNotNull(vm.getPlayVideoLiveData().getValue());
    for (int i = 5; i <= 50; i++) {
      vm.onScratchOffClick(view);
    }
    assertEquals("今日仅剩余0张", vm.getResidueNumLiveData().getValue());

    // The 51st scratch is refused with an error, and the count stays at 0 rather than going below.
    vm.onScratchOffClick(view);
    assertEquals("免费次数已用完", ((StateError) vm.getMStateLiveData().getValue()).getMessage());
    assertEquals("今日仅剩余0张", vm.getResidueNumLiveData().getValue());
  }

  @Test
  public void aScratchBeforeTheCountIsLoadedIsIgnored() throws InterruptedException {
    ScratchersViewModel vm = new ScratchersViewModel();
    // The count is not loaded yet, so the click starts nothing. The load still ends at 50, so the
    // early click used no card.
    vm.onScratchOffClick(view);
    assertNull(vm.getStartGameLiveData().getValue());
    for (int i = 0; i < 100 && vm.getResidueNumLiveData().getValue() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals("今日仅剩余50张", vm.getResidueNumLiveData().getValue());
  }
}
