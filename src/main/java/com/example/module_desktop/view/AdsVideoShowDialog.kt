/*
 * Shows a full-screen reward dialog that credits awardMoney to the bank, shows the award and the
 * new balance, and shows the "clean_landing" ad. The amount travels in the arguments bundle set by
 * newInstance and is read back in onActivityCreated. A five-second timeout job and a click on the
 * image both report -3 to the button click observer and dismiss; the click ends the job first. Ad
 * states go to AdLevelStateObserver for tracking, and the dialog's show and close are tracked too.
 */
package com.example.module_desktop.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.base.app.UI
import com.dn.vi.app.base.helper.TimeoutCont
import com.example.module_desktop.R
import com.example.module_desktop.databinding.AdsVideoShowDialogBinding
import com.mc.cpyr.lib_common.ad.AdCacheLoader
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.game.bank.BankProxy
import unnamed.AdContainer
import com.dn.vi.app.cm.log.VLog
import unnamed.SystemUiHelper.INSTANCE as SystemUiHelper
import unnamed.UiEventTracker.INSTANCE as UiEventTracker
import unnamed.observeForeverSafe

class AdsVideoShowDialog : GameDialogFragment<AdsVideoShowDialogBinding>() {
    private val log get() = VLog.scoped(AdsVideoShowDialog::class.java.simpleName)

    /**
     * Stays 0.0 when the arguments carry no AWARD_MONEY.
     */
    private var awardMoney = 0.0f

    override val dialogWindowWidth: Int get() {
        return UI.screenWidth
    }

    override val dialogWindowHeight: Int get() {
        return UI.screenHeight
    }
    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): AdsVideoShowDialogBinding {
        return AdsVideoShowDialogBinding.inflate(inflater, container, false)
    }

    private fun refreshAwardMoney() {
        binding.textRecNum.text = BankProxy.instance.checkMoneyLegal(awardMoney) + "元"
        binding.accountMoney.text = BankProxy.instance.getUserMoneyString()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        log.d("init AdsVideoShowDialog")
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.let { win -> SystemUiHelper.immersiveSystemUi(win) }
        UiEventTracker.stBPopupMoneyResultShow()
        arguments?.let {
            awardMoney = it.getFloat(AWARD_MONEY, awardMoney)
        }

        // The job reports -3 and dismisses after 5000 ms unless done() is called before that.
        val countdownDrone = TimeoutCont(scope).createJob(5_000) {
            dispatchButtonClickObserver(-3)
            dismissAllowingStateLoss()
        }
        binding.imageRec100.setOnClickListener {
            UiEventTracker.stBPopupMoneyResultCashClick()
            // Ending the timeout first keeps it from reporting -3 and dismissing a second time.
            countdownDrone.done()
            dispatchButtonClickObserver(-3)
            dismissAllowingStateLoss()
        }
        // Credits only on first creation, because a restored instance would otherwise add the same
        // award again.
        if (savedInstanceState == null) BankProxy.instance.plusMoney(awardMoney)
        // Runs after the credit, so the balance shown already includes the award.
        refreshAwardMoney()

        val adContainer = AdContainer(binding.adsRedpacketContainer)
        // the container keeps its ad holder under the item container tag
        binding.adsRedpacketContainer.setTag(com.tz.gg.pipe.R.id.itemContainer, adContainer)
        // The shared AdLevelStateObserver turns this ad's states into tracker events.
        AdCacheLoader.showAd("clean_landing",requireContext(), adContainer,this) { adRender ->
            adRender.liveState.observeForeverSafe(this@AdsVideoShowDialog, AdLevelStateObserver)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The close is tracked when the view is destroyed, whichever path dismissed the dialog.
        UiEventTracker.stBPopupMoneyResultClose()
    }

    companion object {
        const val TAG = "AdsVideoShowDialog"
        const val AWARD_MONEY = "award_money"
        /**
         * Puts the award in arguments so the fragment can read it again when it is recreated.
         */
        fun newInstance(awardM : Float) =
            AdsVideoShowDialog().apply {
                arguments = Bundle().apply {
                    putFloat(AWARD_MONEY, awardM)
                }
            }
    }
}
