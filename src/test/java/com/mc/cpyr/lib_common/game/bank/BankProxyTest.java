package com.mc.cpyr.lib_common.game.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.lib_common.utils.Model;

import org.junit.Test;
import org.junit.runner.RunWith;

import unnamed.AdEventReporter;

/**
 * The bank as App.onCreate builds it (66.01 of 100, limit 96, three decimals, AwardRules for
 * the cornucopia, LotteryAwardRules for the other games).
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class BankProxyTest {

  /**
   * The bank loads its saved balance asynchronously; 0 means not yet loaded.
   */
  private static BankProxy loadedBank() throws InterruptedException {
    BankProxy bank = BankProxy.Companion.getInstance();
    for (int i = 0; i < 100 && bank.getUserMoney() == 0f; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return bank;
  }

  /**
   * Twenty draws sample the range. The 1e-6 margin absorbs float error on values given in
   * thousandths.
   */
  private static void assertDraws(BankProxy bank, float min, float max) {
    for (int i = 0; i < 20; i++) {
      float money = bank.drawMoney();
      assertTrue(money + " not in " + min + ".." + max, money >= min - 1e-6f && money <= max + 1e-6f);
    }
  }

  @Test
  public void drawMoneyTakesTheGamesRuleAndTheBracketOfTheBalance() throws InterruptedException {
    BankProxy bank = loadedBank();
    // 66.01 of 100 is bracket 0; the lottery (the model at start) awards 300..500 thousandths.
    assertDraws(bank, 0.3f, 0.5f);
    // The cornucopia's own rule: bracket 0 is 600..800 thousandths.
    AdEventReporter.setModel(Model.CORNUCOPIA);
    assertDraws(bank, 0.6f, 0.8f);
    // 92.000 of 100 (in thousandths) is bracket 3: 10..50.
    bank.updateBalance(92000);
    assertDraws(bank, 0.01f, 0.05f);
    // 95.5 of 100 is bracket 4: always 10 thousandths.
    bank.updateBalance(95500);
    // A delta of 0 is used because bracket 4 gives a single value.
    assertEquals(0.01f, bank.drawMoney(), 0f);
  }

  @Test
  public void limitAndDecimals() throws InterruptedException {
    BankProxy bank = loadedBank();
    // A credit shows in the balance string to three decimals.
    bank.plusMoney(1.5f);
    // 66.01 plus 1.5 gives 67.510.
    assertEquals("67.510", bank.getUserMoneyString());
    // Three decimals, the rest cut off (not rounded up).
    assertEquals("0.999", bank.checkMoneyLegal(0.9999f));
    assertEquals("5.000", bank.checkMoneyLegal(5f));
    // Below the limit of 96 the bank has money; a balance of 96.000 has reached it.
    assertTrue(bank.hasMoney());
    // 96000 thousandths equals the limit of 96, and the limit itself counts as reached.
    bank.updateBalance(96000);
    assertFalse(bank.hasMoney());
  }
}
