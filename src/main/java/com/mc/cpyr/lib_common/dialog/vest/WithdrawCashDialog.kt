/*
 * Shows a withdrawal progress dialog with the target amount, a progress bar and a warning that
 * uninstalling the app forfeits eligibility. It is built either by getInstance with current and
 * target amounts, or through its ARouter path. onActivityCreated logs the show event, loads the
 * amounts from the arguments with initData, and then fills the views in initView. Show, button and
 * close events each go to UiEventTracker. Every exit path dismisses the dialog.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.UI
import com.mc.cpyr.lib_common.databinding.LibcommonDialogWithdrawCashBinding
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.kt.addZoomAnim
import unnamed.AppComponentHolder
import unnamed.AppInfo
import unnamed.SpannableUtil
import unnamed.UiEventTracker.INSTANCE as UiEventTracker
import unnamed.dip

/**
 * An instance created through this route gets no arguments from getInstance, so both amounts keep
 * their 0.0f defaults unless the caller supplies a Bundle with the same keys.
 */
@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : GameDialogFragment<LibcommonDialogWithdrawCashBinding>() {

    companion object {
        const val KEY_CUR_MONEY = "key_cur_money"
        const val KEY_FILL_MONEY = "key_fill_money"
        public const val TAG = "CornucopiaWithdrawCashDialog"
        fun getInstance(
            curMoney: Float,
            fillMoney: Float
        ): com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog {
            val dialog = com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog()
            val args = Bundle()
            args.putFloat(KEY_CUR_MONEY, curMoney)
            args.putFloat(KEY_FILL_MONEY, fillMoney)
            dialog.arguments = args
            return dialog
        }
    }

    private var mCurMoney = 0.0f
    private var mFillMoney = 0.0f

    override val dialogBackgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override val dialogWindowWidth: Int
        get() = UI.screenWidth - AppComponentHolder.app.dip(74)

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LibcommonDialogWithdrawCashBinding {
        return LibcommonDialogWithdrawCashBinding.inflate(inflater, container, false)
    }

    private fun initBtn(curMoney: Float, fillMoney: Float) {
        // The label depends only on whether the target is reached. Cur 10 and fill 10 show "提现",
        // and cur 8 shows "继续赚现金". Both labels share one click handler that tracks and dismisses.
        if (curMoney >= fillMoney) {
            binding.dialogWithdrawCashBtn.text = "提现"
        } else {
            binding.dialogWithdrawCashBtn.text = "继续赚现金"
        }
        binding.dialogWithdrawCashBtn.addZoomAnim(this)

        binding.dialogWithdrawCashBtn.setOnClickListener {
            // The comparison result is not used; the click is tracked either way
            "提现" == binding.dialogWithdrawCashBtn.text
            UiEventTracker.stCashoutPopButtontakeClick()
            dismiss()
        }
    }

    private fun initContent(fillMoney: Float) {
        // Truncates with toInt, so 29.99 becomes "29". The string is reused as the highlighted
        // substring of content.
        val money = fillMoney.toInt().toString() + ""
        val content = "累计满" + money + "元全额提现"
        binding.dialogWithdrawCashContentTv.text = SpannableUtil.string2SpannableString(
            content,
            money,
            63,
            Color.parseColor("#F12236"),
            false
        )
    }

    private fun initData() {
        // Null arguments leave both fields at 0.0f. With 0 and 0, curMoney >= fillMoney holds, so
        // the button reads "提现".
        arguments?.let {
            mCurMoney = it.getFloat(KEY_CUR_MONEY)
            mFillMoney = it.getFloat(KEY_FILL_MONEY)
        }
    }

    private fun initTip() {
        // The app name is read at runtime from AppInfo instead of being fixed in the text.
        val tip = "卸载" + AppInfo.getAppName() + "APP将失去活动资格"
        binding.dialogWithdrawCashTipTv.text = tip
    }

    private fun initView() {
        initContent(mFillMoney)
        initTip()
        initBtn(mCurMoney, mFillMoney)
        binding.dialogCloseIv.setOnClickListener {
            // The close click is tracked separately from the main button before dismissing.
            UiEventTracker.stCashoutPopButtoncloseClick()
            dismiss()
        }
        binding.dialogWithdrawCashProgressLayout.mMoney = mCurMoney
        // The progress max uses the same truncated integer as the content text.
        binding.dialogWithdrawCashProgressLayout.mMax = mFillMoney.toInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Logged before initData, so the show event fires even when the arguments are missing.
        UiEventTracker.stCashoutPopShow()
        initData()
        initView()
        initObserver()
    }

    private fun initObserver() {}
}
