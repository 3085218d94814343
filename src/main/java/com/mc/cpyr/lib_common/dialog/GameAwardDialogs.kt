package com.mc.cpyr.lib_common.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.base.app.UI
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentDialSucDialogBinding
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentGiftBigDialogBinding
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentLotteryRedPacketBinding
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentLotteryRedPacketSucBinding
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.kt.addZoomAnim
import unnamed.AppComponentHolder
import unnamed.dip

/**
 * The same key is shared by all three money dialogs, so moneyArgs and creditAward agree on it.
 */
private const val KEY_MONEY = "game_award_money"
private const val KEY_NUM = "game_award_num"

/**
 * Credits the award once, when the dialog is first created (not again after recreation), and
 * shows it; the collect button reports -2, the close icon just dismisses.
 */
private fun <B : androidx.databinding.ViewDataBinding> GameDialogFragment<B>.creditAward(savedInstanceState: Bundle?): Float {
    // Without arguments the money is 0f, and plusMoney is still called with that 0.
    val money = arguments?.getFloat(KEY_MONEY) ?: 0f
    // A non-null state means the dialog was recreated, and crediting again would pay the same
    // award twice.
    if (savedInstanceState == null) {
        BankProxy.instance.plusMoney(money)
    }
    return money
}

/**
 * This is the single place that writes KEY_MONEY, so every money dialog's arguments match what
 * creditAward reads.
 */
private fun moneyArgs(money: Float) = Bundle().apply { putFloat(KEY_MONEY, money) }

/** Gold won on the lottery dial. */
class GameGoldAwardDialog : GameDialogFragment<LibcommonFragmentDialSucDialogBinding>() {
    companion object {
        fun newInstance(money: Float) = GameGoldAwardDialog().apply { arguments = moneyArgs(money) }
    }

    /**
     * The width follows the screen minus the fixed dip(74) amount, so the card keeps the same side
     * room on any screen.
     */
    override val dialogWindowWidth: Int get() = UI.screenWidth - AppComponentHolder.app.dip(74)
    /**
     * A transparent window background lets only the layout's own shapes show around the card.
     */
    override val dialogBackgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?) =
        LibcommonFragmentDialSucDialogBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val money = creditAward(savedInstanceState)
        binding.dialSucMoneyTv.text = "+${BankProxy.instance.checkMoneyLegal(money)}元"
        binding.dialSucBtn.text = "开心收下"
        binding.dialSucBtn.addZoomAnim(viewLifecycleOwner)
        // The button reports BUTTON_NEGATIVE (-2) before dismissing, so observers hear of the
        // collection while the fragment is still attached.
        binding.dialSucBtn.setOnClickListener {
            dispatchButtonClickObserver(DialogInterface.BUTTON_NEGATIVE)
            // dismissAllowingStateLoss does not throw if the click arrives after the state has
            // been saved.
            dismissAllowingStateLoss()
        }
        // Closing dispatches nothing. The award was already credited in creditAward, so closing
        // does not take it back.
        binding.dialSucCloseIv.setOnClickListener { dismissAllowingStateLoss() }
    }
}

/** Gift bag won on the lottery dial. */
class GameGiftBagAwardDialog : GameDialogFragment<LibcommonFragmentGiftBigDialogBinding>() {
    companion object {
        fun newInstance(money: Float) = GameGiftBagAwardDialog().apply { arguments = moneyArgs(money) }
    }

    override val dialogWindowWidth: Int get() = UI.screenWidth - AppComponentHolder.app.dip(74)
    override val dialogBackgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?) =
        LibcommonFragmentGiftBigDialogBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The award is credited before the text is set, so a later failure in building the UI does
        // not skip the payment.
        val money = creditAward(savedInstanceState)
        binding.giftBigMoneyTv.text = "礼包 +${BankProxy.instance.checkMoneyLegal(money)}元"
        binding.giftBigBtn.text = "开心收下"
        binding.giftBigBtn.addZoomAnim(viewLifecycleOwner)
        binding.giftBigBtn.setOnClickListener {
            dispatchButtonClickObserver(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        binding.giftBigCloseIv.setOnClickListener { dismissAllowingStateLoss() }
    }
}

/**
 * An unopened red packet; the open button reports BUTTON_POSITIVE so the caller shows
 * [GameRedPacketAwardSucDialog], the close icon dismisses (0).
 */
class GameRedPacketAwardDialog : GameDialogFragment<LibcommonFragmentLotteryRedPacketBinding>() {
    companion object {
        fun newInstance(num: Int) = GameRedPacketAwardDialog().apply {
            arguments = Bundle().apply { putInt(KEY_NUM, num) }
        }
    }

    override val dialogWindowWidth: Int get() = UI.screenWidth - AppComponentHolder.app.dip(74)
    override val dialogBackgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?) =
        LibcommonFragmentLotteryRedPacketBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing argument shows 0 red packets.
        val num = arguments?.getInt(KEY_NUM) ?: 0
        binding.lotteryRedPacketNumTv.text = "恭喜获得${num}个红包"
        binding.lotteryRedPacketOpenBtn.text = "开"
        binding.lotteryRedPacketOpenBtn.addZoomAnim(viewLifecycleOwner)
        binding.lotteryRedPacketOpenBtn.setOnClickListener {
            // BUTTON_POSITIVE is -1. Nothing is credited here; the money comes only from the
            // follow-up dialog.
            dispatchButtonClickObserver(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }
        binding.lotteryRedPacketCloseIv.setOnClickListener { dismissAllowingStateLoss() }
    }
}

/** The opened red packet: credits and shows its money. */
class GameRedPacketAwardSucDialog : GameDialogFragment<LibcommonFragmentLotteryRedPacketSucBinding>() {
    companion object {
        fun newInstance(money: Float) = GameRedPacketAwardSucDialog().apply { arguments = moneyArgs(money) }
    }

    override val dialogWindowWidth: Int get() = UI.screenWidth - AppComponentHolder.app.dip(74)
    override val dialogBackgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?) =
        LibcommonFragmentLotteryRedPacketSucBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Crediting happens here, not in GameRedPacketAwardDialog, so one opened packet pays once.
        val money = creditAward(savedInstanceState)
        binding.lotteryRedPacketSucMoneyTv.text = "${BankProxy.instance.checkMoneyLegal(money)}元"
        binding.lotteryRedPacketSucBtn.text = "开心收下"
        binding.lotteryRedPacketSucBtn.addZoomAnim(viewLifecycleOwner)
        binding.lotteryRedPacketSucBtn.setOnClickListener {
            dispatchButtonClickObserver(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        binding.lotteryRedPacketSucCloseIv.setOnClickListener { dismissAllowingStateLoss() }
    }
}
