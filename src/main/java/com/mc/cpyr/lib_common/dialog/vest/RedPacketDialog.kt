/*
 * Shows a reward dialog built from three values packed into its arguments: the packet amount, the
 * current balance and the full-withdrawal threshold. getInstance writes them to a Bundle, and
 * onActivityCreated reads them into fields in initData before initView renders them. initData has
 * to run first, because every view step reads those fields. The reward line, the rolling total,
 * the tip and the progress layout are filled one after another, and the progress animation is
 * cleared in onStop.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.UI
import com.mc.cpyr.lib_common.databinding.LibcommonDialogRedPacketBinding
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.kt.addZoomAnim
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.tz.gg.pipe.TriggerContainer
import unnamed.AnimFactory
import unnamed.AppComponentHolder
import unnamed.SpannableUtil
import unnamed.dip

/**
 * 领红包后的提示框
 */

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : GameDialogFragment<LibcommonDialogRedPacketBinding>() {

    /**
     * These stay at zero when arguments are null or a key is absent, since Bundle getters default
     * to 0.
     */
    private var mRedPacket: Float = 0f
    private var mCurMoney: Float = 0f
    private var mFillMoney: Int = 0

    private val mContainer = TriggerContainer()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initView()
        initObserver()
    }

    private fun initBtn() {
        binding.dialogRedPacketBtn.text = "继续赚钱"
        // Reports the same negative result as the close icon, so a caller cannot tell the two
        // actions apart.
        binding.dialogRedPacketBtn.setOnClickListener {
            dispatchButtonClickObserver(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
    }

    @Suppress("DEPRECATION")
    private fun initData() {
        arguments?.apply {
            mRedPacket = getFloat(KEY_RED_PACKET)
            mCurMoney = getFloat(KEY_CUR_MONEY)
            mFillMoney = getInt(KEY_FILL_MONEY)
        }
    }

    private fun initReward(mRedPacket: Float) {
        // A zero amount shows the sentence with no figure. Otherwise the formatted amount is
        // passed again as the second argument, with size 15 and colour #FCB562, to style that part
        // of the sentence.
        if (mRedPacket == 0f) binding.dialogRedPacketRewardTv.text = "您已获得" else {
            val text = mRedPacket.let { BankProxy.instance.checkMoneyLegal(it) }
            binding.dialogRedPacketRewardTv.text = SpannableUtil.string2SpannableString("恭喜获得$text", text, 15, Color.parseColor("#FCB562"))
        }
    }

    private fun initTip(mFillMoney: Int) {
        // For example, a threshold of 50 gives 满50元可全额提现.
        val text = "满${mFillMoney}元可全额提现"
        binding.dialogRedPacketTipTv.text = text
    }

    private fun initTotal(mCurMoney: Float) {
        // 金额从 66.01 滚动到当前金额
        AnimFactory().getAnim(viewLifecycleOwner, AnimType.VALUE) {
            // Observing with viewLifecycleOwner ties the updates to the view's lifetime, so no
            // text is set after the view is gone.
            it.observe(viewLifecycleOwner) {
                if (it.isUpdating) {
                    binding.dialogRedPacketTotalTv.text = SpannableUtil.string2SpannableString("${it.value}元", it.value.orEmpty(), 53, Color.parseColor("#F12236"), false)
                }
            }
        }.start(binding.dialogRedPacketTotalTv, 1000L, *floatArrayOf(66.01f, mCurMoney))
    }

    private fun initView() {
        initReward(mRedPacket)
        initTotal(mCurMoney)
        initTip(mFillMoney)
        initBtn()
        binding.dialogCloseIv.setOnClickListener {
            dispatchButtonClickObserver(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        binding.dialogRedPacketBtn.addZoomAnim(this)
        // The progress layout receives both the balance and the threshold it is measured against.
        binding.dialogRedPacketProgressLayout.mMoney = mCurMoney
        binding.dialogRedPacketProgressLayout.mMax = mFillMoney
    }


    private fun initObserver() {
    }

    companion object {

        const val TAG = "CornucopiaRedPacketDialog"

        const val KEY_RED_PACKET = "key_red_packet"

        const val KEY_CUR_MONEY = "key_cur_money"

        const val KEY_FILL_MONEY = "key_fill_money"

        /**
         * Use this to create the dialog; a bare constructor leaves all three amounts at zero.
         */
        fun getInstance(mRedPacket: Float, mCurMoney: Float, mFillMoney: Int): RedPacketDialog {
            return RedPacketDialog().apply {
                arguments = Bundle().apply {
                    putFloat(KEY_RED_PACKET, mRedPacket)
                    putFloat(KEY_CUR_MONEY, mCurMoney)
                    putInt(KEY_FILL_MONEY, mFillMoney)
                }
            }
        }
    }

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?) = LibcommonDialogRedPacketBinding.inflate(inflater, container, false)

    /**
     * A 1080px-wide screen where 74dp is 222px gives a width of 858px.
     */
    override val dialogWindowWidth get() = UI.screenWidth - AppComponentHolder.app.dip(74)
    override val dialogBackgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)


    override fun onStop() {
        super.onStop()
        // Stops the progress layout's animation whenever the dialog leaves the foreground.
        binding.dialogRedPacketProgressLayout.cleanAnim()
    }
}
