package com.mc.cpyr.module_phrase.data

import androidx.fragment.app.FragmentActivity
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.dialog.GameGoldAwardDialog
import com.mc.cpyr.lib_common.dialog.WrongTipsDialog
import com.mc.cpyr.lib_common.game.bank.BankProxy
import unnamed.SnackbarHelper
import unnamed.UiEventTracker.INSTANCE as UiEventTracker

/**
 * The dialogs after an idiom answer: a gold award for a right answer while answers are left today,
 * the wrong-answer tips otherwise, and the gold award when the day's reward is claimed. The
 * listener hears when an award starts and when the dialogs end (with the gold won, if any).
 */
class PhraseConfigGame private constructor(private val listener: GameListener?) {

    /**
     * startGame is called just before the gold award dialog shows, with level 1 and GOLD; finish()
     * or finish(num) is called once the dialogs end.
     */
    interface GameListener {
        fun startGame(money: Float, level: Int, gameAward: GameAwardType)

        fun playVideo(money: Float, gameAward: GameAwardType)

        /** The dialogs ended with no award. */
        fun finish()

        /** The dialogs ended with [num] won. */
        fun finish(num: Float)
    }

    /**
     * Without listener2 the listener stays null, and every callback is skipped.
     */
    class Builder {
        private var listener: GameListener? = null

        fun listener2(listener: GameListener): Builder {
            this.listener = listener
            return this
        }

        fun builder(): PhraseConfigGame = PhraseConfigGame(listener)
    }

    /**
     * After an answer; [dayRemainingCount] is what is left of today's answers once this one is
     * counted, so a negative value means the day's answers were already used up.
     */
    fun showDialog(activity: FragmentActivity, result: Boolean, dayRemainingCount: Int) {
        // A wrong answer only shows the tips and ends with finish(); this happens before the day
        // count is checked, so it also happens when the day's answers are used up.
        if (!result) {
            GameDialogControl(activity).showDialog(WrongTipsDialog.newInstance(), activity.supportFragmentManager, WrongTipsDialog.TAG) {
                listener?.finish()
            }
            return
        }
        // Zero still earns an award, because this answer was the last one allowed today; only a
        // negative count means the limit was already passed.
        if (dayRemainingCount < 0) {
            SnackbarHelper.showSnackbar("今日答题次数已用完")
            listener?.finish()
            return
        }
        UiEventTracker.stIdiomPoprightShow()
        showGoldAward(activity)
    }

    /** Claiming the reward for the day's right answers. */
    fun showDialogByReceiveReward(activity: FragmentActivity) {
        // Does not check the day's count; the caller decides whether the reward may be claimed.
        showGoldAward(activity)
    }

    private fun showGoldAward(activity: FragmentActivity) {
        // The amount is drawn once and passed to startGame, the dialog and finish, so all three
        // see the same amount.
        val money = BankProxy.instance.drawMoney()
        listener?.startGame(money, 1, GameAwardType.GOLD)
        GameDialogControl(activity).showDialog(GameGoldAwardDialog.newInstance(money), activity.supportFragmentManager, "GameGoldAwardDialog") {
            listener?.finish(money)
        }
    }
}
