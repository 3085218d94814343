/*
 * Shows a dialog that tells the user how much more money they must earn before a red packet opens.
 * getInstance stores the current and target amounts in the fragment arguments. onActivityCreated
 * reads them back through initData and then fills the content text, tip, button and progress
 * layout in initView. initData must run first, or every view is built from the default 0.0f
 * values. The main button dismisses with state loss allowed after notifying the base class, while
 * the close icon uses a plain dismiss.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.base.app.UI
import com.mc.cpyr.lib_common.databinding.LibcommonDialogUnRedPacketBinding
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.kt.addZoomAnim
import com.tz.gg.pipe.TriggerContainer
import unnamed.AppComponentHolder
import unnamed.SpannableUtil
import unnamed.FloatDigitsKt.digits
import unnamed.dip

class UnRedPacketDialog : GameDialogFragment<LibcommonDialogUnRedPacketBinding>() {

    companion object {
        const val KEY_CUR_MONEY = "key_cur_money"
        const val KEY_FILL_MONEY = "key_fill_money"
        public const val TAG = "CornucopiaUnRedPacketDialog"
        /**
         * The amounts go into the arguments Bundle rather than fields, so Android restores them
         * when it recreates the fragment.
         */
        fun getInstance(
            curMoney: Float,
            fillMoney: Float
        ): com.mc.cpyr.lib_common.dialog.vest.UnRedPacketDialog {
            val dialog = com.mc.cpyr.lib_common.dialog.vest.UnRedPacketDialog()
            val args = Bundle()
            args.putFloat(KEY_CUR_MONEY, curMoney)
            args.putFloat(KEY_FILL_MONEY, fillMoney)
            dialog.arguments = args
            return dialog
        }
    }

    private var mCurMoney = 0.0f
    private var mFillMoney = 0.0f
    private val mContainer = TriggerContainer()

    override val dialogBackgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override val dialogWindowWidth: Int
        get() = UI.screenWidth - AppComponentHolder.app.dip(74)

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LibcommonDialogUnRedPacketBinding {
        return LibcommonDialogUnRedPacketBinding.inflate(inflater, container, false)
    }

    private fun initBtn() {
        binding.dialogUnRedPacketBtn.text = "去领钱"
        binding.dialogUnRedPacketBtn.addZoomAnim(this)
        binding.dialogUnRedPacketBtn.setOnClickListener {
            // Sends -2 to the base dialog's button-click dispatch before closing.
            dispatchButtonClickObserver(-2)
            dismissAllowingStateLoss()
        }
    }

    private fun initContent(fillMoney: Float) {
        // toInt truncates toward zero, so a target of 9.9 shows as "9". The same string is passed
        // as the substring to highlight, so it must match the text in content exactly.
        val money = fillMoney.toInt().toString() + ""
        val content = "赚到" + money + "元开红包"
        binding.dialogUnRedPacketContentTv.text = SpannableUtil.string2SpannableString(
            content,
            money,
            63,
            Color.parseColor("#F12236"),
            false
        )
    }

    private fun initData() {
        // If the arguments are null the amounts stay 0.0f, and a missing key also yields 0.0f from
        // Bundle.getFloat.
        arguments?.let {
            mCurMoney = it.getFloat(KEY_CUR_MONEY)
            mFillMoney = it.getFloat(KEY_FILL_MONEY)
        }
    }

    private fun initTip(curMoney: Float, fillMoney: Float) {
        val curMoneyStr = digits(curMoney, 3)
        // The remaining amount is floored at "0.00". With cur 3.5 and fill 10 the tip shows
        // digits(6.5, 3); with cur 12 and fill 10 it shows "0.00" instead of a negative value.
        val fillMoneyStr = if (fillMoney >= curMoney) digits(fillMoney - curMoney, 3) else "0.00"
        val tip = "已得${curMoneyStr}元,仅差${fillMoneyStr}元打开宝箱"
        binding.dialogUnRedPacketTipTv.text = tip
    }

    private fun initView() {
        initContent(mFillMoney)
        initTip(mCurMoney, mFillMoney)
        initBtn()
        binding.dialogCloseIv.setOnClickListener {
            dismiss()
        }

        binding.dialogUnRedPacketProgressLayout.mMoney = mCurMoney
        // The max is truncated the same way as the content text, so the bar's limit matches the
        // whole number shown above it.
        binding.dialogUnRedPacketProgressLayout.mMax = mFillMoney.toInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initView()
        initObserver()
    }

    private fun initObserver() {}
}
