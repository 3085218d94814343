/*
 * Handles taps on the award dialog's button in two modes chosen by dialog.style. In style 2 it
 * reports a click event for the current source, notifies the dialog's button observers with -3 and
 * dismisses. In any other style it shows the "double_mfzs" ad and observes its state. When the ad
 * closes, the dialog switches to style 2, shows the doubled award and credits it, so the next tap
 * takes the dismiss path.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.view.View
import androidx.lifecycle.Observer
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.ad.AdCacheLoader
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.utils.Source
import com.tz.gg.zz.adsmodule.AdState
import unnamed.ExtraAdRender as ActivityContainer
import unnamed.AdEventReporter
import unnamed.LiveDataUtil
import unnamed.FloatDigitsKt
import unnamed.SnackbarHelper
import unnamed.UiEventTracker.INSTANCE as UiEventTracker

internal class AwardDialogClickListener constructor(private val dialog: AwardDialog) :
        View.OnClickListener {

    override fun onClick(view: View?) {
        // Style 2 is the state the dialog enters once the doubling ad has closed.
        if (2 == dialog.style) {
            AdEventReporter.sendEvent { source ->
                when (source) {
                    Source.RESTORE -> UiEventTracker.stMainMenuSRewardAdClick()
                    Source.BACK_UP -> UiEventTracker.stMainMenuDRewardAdClick()
                    Source.LOOK_VIDEO_NEW -> UiEventTracker.stOctopusRewardAdClick()
                    else -> {

                    }
                }
            }
            dialog.dispatchButtonClickObserver(-3)
            dialog.dismissAllowingStateLoss()
            // Returning here keeps the ad from being shown again after the reward was taken.
            return
        }

        UiEventTracker.stWatchVideoRewardClick()
        AdCacheLoader.showAd("double_mfzs", dialog.requireActivity(), ActivityContainer(dialog.requireActivity()), dialog) {
            LiveDataUtil.observeForeverSafe(it.liveState, dialog, object : Observer<AdState> {
                override fun onChanged(state: AdState?) {
                    if (null != state) {
                        when (state) {
                            AdState.CLOSED -> {
                                // Style is switched before the refreshes so that any later tap
                                // dismisses rather than replaying the ad.
                                dialog.style = 2
                                dialog.refreshBtnTv(true, "")
                                // Worked example: with awardMoney 0.25, newAward is 0.5. That
                                // amount is shown through digits(newAward, 3) and credited, while
                                // awardMoney itself is left unchanged.
                                val newAward = dialog.awardMoney * 2
                                dialog.refreshTitle(FloatDigitsKt.digits(newAward, 3))
                                // The balance is read before plusMoney runs, so the subtitle does
                                // not yet include newAward.
                                dialog.refreshSubTitle(BankProxy.instance.getUserMoneyString())
                                BankProxy.instance.plusMoney(newAward)
                            }
                            AdState.ERROR -> {
                                // Style is left as it was on error, so tapping again tries the ad
                                // once more.
                                SnackbarHelper.showSnackbar(dialog.getString(R.string.get_award_err))
                            }
                            else -> {
                            }
                        }
                    }
                }
            })
        }
    }
}
