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
import com.mc.cpyr.lib_common.databinding.LibcommonDialogAwardDoubleRedPacketBinding
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.kt.addZoomAnim
import com.tz.gg.zz.adsmodule.AdState
import unnamed.ExtraAdRender
import unnamed.AppComponentHolder
import unnamed.SnackbarHelper
import unnamed.dip
import unnamed.observeForeverSafe

/**
 * Shows the red packet amount; the double button plays the "double_mfzs" rewarded video and
 * reports -2 when it closes. An ad error keeps the dialog open.
 */
class AwardRedPacketDoubleDialog : GameDialogFragment<LibcommonDialogAwardDoubleRedPacketBinding>() {

    companion object {
        const val TAG = "CornucopiaAwardRedPacketDoubleDialog"
        const val AWARD_MONEY = "award_money"

        fun newInstance(money: Float): AwardRedPacketDoubleDialog {
            return AwardRedPacketDoubleDialog().apply {
                arguments = Bundle().apply { putFloat(AWARD_MONEY, money) }
            }
        }
    }

    override val dialogWindowWidth: Int get() = UI.screenWidth - AppComponentHolder.app.dip(74)
    override val dialogBackgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonDialogAwardDoubleRedPacketBinding =
        LibcommonDialogAwardDoubleRedPacketBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing amount shows 0.
        val money = arguments?.getFloat(AWARD_MONEY) ?: 0f
        // The amount is cut, not rounded, to the bank's decimals. For example, 1.239 with two
        // decimals shows "1.23元".
        binding.awardDoubleMoneyTv.text = "${BankProxy.instance.checkMoneyLegal(money)}元"
        binding.awardDoubleBtn.text = "看视频翻倍领取"
        binding.awardDoubleBtn.addZoomAnim(viewLifecycleOwner)
        binding.awardDoubleBtn.setOnClickListener {
            // Each tap starts a new ad and adds a new state observer.
            AdCacheLoader.showAd("double_mfzs", requireActivity(), ExtraAdRender(requireActivity()), requireActivity()) {
                it.liveState.observeForeverSafe(viewLifecycleOwner) { state ->
                    when (state) {
                        // Only a closed ad reports -2 and dismisses. An error shows a snackbar and
                        // keeps the dialog open, so the user can tap again.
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
        // Dismisses without reporting, so no -2 is sent.
        binding.awardDoubleCloseIv.setOnClickListener { dismissAllowingStateLoss() }
    }
}
