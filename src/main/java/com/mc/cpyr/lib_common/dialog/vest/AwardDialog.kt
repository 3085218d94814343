package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.base.app.UI
import com.mc.cpyr.lib_common.ad.AdCacheLoader
import com.mc.cpyr.lib_common.databinding.LibcommonDialogAwardBinding
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.kt.addZoomAnim
import unnamed.AdContainer
import unnamed.AppComponentHolder
import unnamed.FloatDigitsKt
import unnamed.dip
import unnamed.observeForeverSafe

/**
 * Shows an award amount and the balance. Style 1 offers a video that doubles the award
 * ([AwardDialogClickListener]); style 2 only collects. The ad slot below reports its states to
 * [AwardDialogAdEventObserver].
 */
class AwardDialog : GameDialogFragment<LibcommonDialogAwardBinding>() {

    companion object {
        const val TAG = "CornucopiaAwardDialog"
        const val AWARD_MONEY = "award_money"
        const val AWARD_STYLE = "award_style"

        /**
         * The values go into arguments, which survive the fragment being recreated. The fields are
         * filled from them only in onActivityCreated.
         */
        fun newInstance(money: Float, style: Int): AwardDialog {
            return AwardDialog().apply {
                arguments = Bundle().apply {
                    putFloat(AWARD_MONEY, money)
                    putInt(AWARD_STYLE, style)
                }
            }
        }
    }

    var awardMoney: Float = 0f

    var style: Int = 1

    override val dialogWindowWidth: Int get() = UI.screenWidth - AppComponentHolder.app.dip(74)
    override val dialogBackgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonDialogAwardBinding =
        LibcommonDialogAwardBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            awardMoney = it.getFloat(AWARD_MONEY)
            // A missing style falls back to 1, the doubling video.
            style = it.getInt(AWARD_STYLE, 1)
        }
        refreshTitle(FloatDigitsKt.digits(awardMoney, 3))
        refreshSubTitle(BankProxy.instance.getUserMoneyString())
        // Only style 2 shows the collect label; every other style offers the video. The empty text
        // means no override.
        refreshBtnTv(2 == style, "")
        binding.dialogAwardBtn.addZoomAnim(viewLifecycleOwner)
        binding.dialogAwardBtn.setOnClickListener(AwardDialogClickListener(this))
        binding.dialogAwardCloseIv.setOnClickListener {
            // Closing reports -2 to the button observer before the dismiss.
            dispatchButtonClickObserver(-2)
            dismissAllowingStateLoss()
        }

        val adLayout = binding.dialogAwardAdLayout
        val adContainer = AdContainer(adLayout)
        // The tag is set before showAd, so the container can be reached from the layout once an ad
        // renders.
        adLayout.setTag(com.tz.gg.pipe.R.id.itemContainer, adContainer)
        AdCacheLoader.showAd("load_msg", requireContext(), adContainer, viewLifecycleOwner) { render ->
            render.liveState.observeForeverSafe(viewLifecycleOwner, AwardDialogAdEventObserver)
        }
    }

    /**
     * [collect] shows the plain collect label (or [text] when given); otherwise the button offers
     * the doubling video.
     */
    fun refreshBtnTv(collect: Boolean, text: String) {
        binding.dialogAwardBtn.text = when {
            // A non-empty text wins over both default labels.
            text.isNotEmpty() -> text
            collect -> "开心收下"
            else -> "看视频领双倍"
        }
    }

    fun refreshTitle(money: String) {
        binding.dialogAwardTitleTv.text = "+${money}元"
    }

    fun refreshSubTitle(balance: String) {
        binding.dialogAwardSubTitleTv.text = "当前余额${balance}元"
    }
}
