package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.base.app.UI
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.ad.AdCacheLoader
import com.mc.cpyr.lib_common.databinding.LibcommonDialogMoneyTaskBinding
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.kt.addZoomAnim
import com.tz.gg.zz.adsmodule.AdState
import unnamed.ExtraAdRender
import unnamed.AppComponentHolder
import unnamed.FloatDigitsKt
import unnamed.SnackbarHelper
import unnamed.dip
import unnamed.observeForeverSafe

/**
 * The money task: shows the balance against the withdrawal target; the watch button plays the
 * "double_mfzs" rewarded video and reports -2 when it closes.
 */
class MoneyTaskDialog : GameDialogFragment<LibcommonDialogMoneyTaskBinding>() {

    companion object {
        const val KEY_CUR_MONEY = "key_cur_money"
        const val KEY_FILL_MONEY = "key_fill_money"

        fun getInstance(curMoney: Float, fillMoney: Float): MoneyTaskDialog {
            return MoneyTaskDialog().apply {
                arguments = Bundle().apply {
                    putFloat(KEY_CUR_MONEY, curMoney)
                    putFloat(KEY_FILL_MONEY, fillMoney)
                }
            }
        }
    }

    override val dialogWindowWidth: Int get() = UI.screenWidth - AppComponentHolder.app.dip(74)
    override val dialogBackgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonDialogMoneyTaskBinding =
        LibcommonDialogMoneyTaskBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments show 0 for both values.
        val curMoney = arguments?.getFloat(KEY_CUR_MONEY) ?: 0f
        val fillMoney = arguments?.getFloat(KEY_FILL_MONEY) ?: 0f
        binding.moneyTaskContentTv.text =
            "已赚${FloatDigitsKt.digits(curMoney, 3)}元，满${fillMoney.toInt()}元可提现"
        binding.moneyTaskBtn.text = "看视频领现金"
        binding.moneyTaskBtn.addZoomAnim(viewLifecycleOwner)
        binding.moneyTaskBtn.setOnClickListener {
            // Each tap starts a new ad and adds a new state observer.
            AdCacheLoader.showAd("double_mfzs", requireActivity(), ExtraAdRender(requireActivity()), requireActivity()) {
                it.liveState.observeForeverSafe(viewLifecycleOwner) { state ->
                    when (state) {
                        // Only a closed ad reports -2 and dismisses. An error shows a snackbar and
                        // keeps the dialog open.
                        AdState.CLOSED -> {
                            dispatchButtonClickObserver(-2)
                            dismissAllowingStateLoss()
                        }
                        AdState.ERROR -> SnackbarHelper.showSnackbar(getString(R.string.get_award_err))
                        else -> {}
                    }
                }
            }
        }
        // Dismisses without reporting.
        binding.moneyTaskCloseIv.setOnClickListener { dismissAllowingStateLoss() }
    }
}
