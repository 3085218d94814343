package com.mc.cpyr.module_phrase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.lib_common.base.StateError;
import com.mc.cpyr.lib_common.dialog.GameGoldAwardDialog;
import com.mc.cpyr.lib_common.dialog.WrongTipsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.AnswerEntity;
import unnamed.PhraseConfigData;
import unnamed.PhraseData;
import unnamed.PhraseEntity;
import unnamed.PhraseItem;

/** The quiz builds a crossing of two idioms from phrase.db and checks the answer picked. */
@RunWith(AppStartRun.DeviceRunner.class)
public class PhraseViewModelTest {

  /**
   * Waits up to 250 rounds of 20 ms. On failure the message is the view model's StateError message
   * if there is one, else "not done".
   */
  private static void waitFor(PhraseViewModel vm, BooleanSupplier done)
      throws InterruptedException {
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    Object state = vm.getMStateLiveData().getValue();
    assertTrue(state instanceof StateError ? ((StateError) state).getMessage() : "not done",
        done.getAsBoolean());
  }

  /**
   * The character is returned as a one-letter String so it compares with a grid item's text.
   */
  private static String charAt(PhraseEntity phrase, int index) {
    return phrase.getPhrase().substring(index, index + 1);
  }

  /**
   * Both the puzzle and the config must be present before checkAnswer; the config counts are read
   * after it.
   */
  private static PhraseViewModel loaded() throws InterruptedException {
    PhraseViewModel vm = new PhraseViewModel();
    waitFor(vm, () -> vm.getPhraseLiveData().getValue() != null);
    waitFor(vm, () -> vm.getPhraseConfigLiveData().getValue() != null);
    return vm;
  }

  @Test
  public void puzzleFromTheDatabaseAndARightAnswer() throws InterruptedException {
    PhraseViewModel vm = loaded();
    PhraseData data = vm.getPhraseLiveData().getValue();
    int x = data.getX();
    int y = data.getY();
    List<PhraseItem> grid = data.getList();
    // The grid is 4 by 4 and stored by rows, so a cell is at row * 4 + column.
    assertEquals(16, grid.size());
    // Column x spells the first idiom, row y the second; they share the keyword at (y, x).
    for (int i = 0; i < 4; i++) {
      // For x = 2, column x is the cells 2, 6, 10 and 14.
      assertEquals(charAt(data.getXPhrase(), i), grid.get(i * 4 + x).getText());
      assertEquals(charAt(data.getYPhrase(), i), grid.get(y * 4 + i).getText());
    }
    // The keyword is the y-th character of the column idiom and the x-th of the row idiom.
    assertEquals(data.getKeyword(), charAt(data.getXPhrase(), y));
    assertEquals(data.getKeyword(), charAt(data.getYPhrase(), x));
    assertTrue(grid.get(y * 4 + x).isCommon());
    // Four choices, the keyword once among them.
    assertEquals(4, data.getAnswerList().size());
    int right = 0;
    for (AnswerEntity answer : data.getAnswerList()) {
      if (answer.getText().equals(data.getKeyword())) {
        right++;
      }
    }
    assertEquals(1, right);

    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    vm.checkAnswer(activity, vm.getRightAnswer());
    // Counts update asynchronously; a use count of 1 shows this answer was recorded.
    waitFor(vm, () -> vm.getPhraseConfigLiveData().getValue().getDayConfig().getUseCount() == 1);
    PhraseConfigData config = vm.getPhraseConfigLiveData().getValue();
    assertEquals(1, config.getDayConfig().getRightCount());
    assertEquals(1, config.getTotalConfig().getRightCount());
    // A right answer brings the gold award dialog.
    waitFor(vm, () -> activity.getSupportFragmentManager()
        .findFragmentByTag("GameGoldAwardDialog") instanceof GameGoldAwardDialog);
  }

  @Test
  public void aWrongAnswerCountsButIsNotRight() throws InterruptedException {
    PhraseViewModel vm = loaded();
    PhraseData data = vm.getPhraseLiveData().getValue();
    AnswerEntity wrong = null;
    // Any choice that is not the keyword will do; the last such one is taken.
    for (AnswerEntity answer : data.getAnswerList()) {
      if (!answer.getText().equals(data.getKeyword())) {
        wrong = answer;
      }
    }
    assertNotNull(wrong);

    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    vm.checkAnswer(activity, wrong);
    waitFor(vm, () -> vm.getPhraseConfigLiveData().getValue().getDayConfig().getUseCount() == 1);
    PhraseConfigData config = vm.getPhraseConfigLiveData().getValue();
    assertEquals(0, config.getDayConfig().getRightCount());
    // Wrong answers still count toward total use.
    assertEquals(1, config.getTotalConfig().getTotalUseCount());
    // A wrong answer brings the wrong-tips dialog instead of an award.
    waitFor(vm, () -> activity.getSupportFragmentManager()
        .findFragmentByTag(WrongTipsDialog.TAG) instanceof WrongTipsDialog);
  }
}
