/*
 * Shows a full-width dialog with an award amount and one claim button whose behaviour depends on a
 * mode read from the fragment arguments. newInstance packs the amount and mode into a Bundle.
 * onActivityCreated reads them back, fills the views, starts a finger hint once the button image
 * is laid out, and wires the clicks. In SIGN_IN mode, claiming sends tracking events, notifies the
 * button-click observer with -2 and dismisses. Any other mode shows a rewarded ad first and gives
 * the same result only when the ad's status reaches CLOSED.
 */
package com.mc.cpyr.module_cornucopia.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dn.vi.app.base.app.UI
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.ad.AdCacheLoader
import com.mc.cpyr.lib_common.databinding.LibcommonDialogCardReissueBinding
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.kt.addZoomAnim
import com.tz.gg.pipe.TriggerContainer
import com.tz.gg.zz.adsmodule.AdState
import unnamed.ExtraAdRender as ActivityContainer
import unnamed.AuditHelper as AuditConfig
import unnamed.FingerUtil
import unnamed.ScreenUtils
import unnamed.SnackbarHelper
import unnamed.UiEventTracker.INSTANCE as UiEventTracker
import unnamed.observeForeverSafe

class CardReissueDialog : GameDialogFragment<LibcommonDialogCardReissueBinding>() {

    /**
     * Only SIGN_IN is checked anywhere, so CARD_REISSUE and any unknown value both take the ad
     * path.
     */
    private var state = SIGN_IN
    private var money = "0.00"

    override val dialogBackgroundDrawable: Drawable
        get() =  ColorDrawable(Color.TRANSPARENT)

    override val dialogWindowWidth: Int
        get() = UI.screenWidth

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        state = arguments?.getInt(SIGN_IN_STATE, SIGN_IN) ?: SIGN_IN
        // If arguments exist but lack the key, the default "" is used and the label reads "¥";
        // "0.00" appears only when arguments are null.
        money = arguments?.getString(AWARD_MONEY, "") ?: "0.00"

        with(binding){
            reissueAwardTv.text = "¥$money"

            reissueBtnTv.addZoomAnim(viewLifecycleOwner)
            reissueBtnIv.addZoomAnim(viewLifecycleOwner)

            reissueTips.text = AuditConfig.getAuditDescription("领红包")
            if (state == SIGN_IN){
                UiEventTracker.stSigninPopcoinsShow()
            }

            //启动动画
            val finger = FingerUtil("click_image", "click_anim.json")
            // The button has no size before layout, so the finger is placed on the first layout
            // pass; the listener then removes itself so the hint is shown only once.
            reissueBtnIv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    // The x offset is half the width minus 30dp; for example, a 200px-wide image
                    // at density 2 gives 100 - 60 = 40px.
                    finger.showFinger(
                        binding.reissueRoot,
                        binding.reissueBtnIv,
                        binding.reissueBtnIv.width / 2 - ScreenUtils.dip(requireActivity(), 30),
                        binding.reissueBtnIv.height / 2
                    )
                }
            })

            reissueBtnTv.setOnClickListener {
                if (state == SIGN_IN){
                    UiEventTracker.stSigninPopcoinsButtongetClick()
                    dispatchButtonClickObserver(-2) //回调
                    dismissAllowingStateLoss()
                }else {
                    AdCacheLoader.showAd(
                        "double_mfzs",
                        requireActivity(),
                        ActivityContainer(requireActivity()),
                        this@CardReissueDialog
                    ) { render ->
                        render.liveStatus.observeForeverSafe(viewLifecycleOwner) {
                            videoStateWith(it.state)
                        }
                    }
                }
            }

            // Closing dismisses without calling dispatchButtonClickObserver, so no award callback
            // fires.
            reissueCloseIv.setOnClickListener {
                if (state == SIGN_IN){
                    UiEventTracker.stSigninPopcoinsButtoncloseClick()
                }
                dismissAllowingStateLoss()
            }
        }

    }

    private val mContainer = TriggerContainer()

    /**
     * CLOSED ends the flow exactly like a sign-in claim; ERROR only shows a snackbar and leaves
     * the dialog open, so the user can tap again; all other states are ignored.
     */
    private fun videoStateWith(adState: AdState) {
        when (adState) {
            AdState.CLOSED ->{
                dispatchButtonClickObserver(-2) //回调
                dismissAllowingStateLoss()
            }
            AdState.ERROR -> SnackbarHelper.showSnackbar(getString(R.string.get_award_err))
            else -> {}
        }
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LibcommonDialogCardReissueBinding {
        return LibcommonDialogCardReissueBinding.inflate(inflater, container, false)
    }

    companion object {
        const val TAG = "CornucopiaCardReissueDialog"
        const val AWARD_MONEY = "cornucopia_money"
        const val SIGN_IN_STATE = "cornucopia_sign_in_state"

        //抽到金币
        const val SIGN_IN = 0

        //抽到卡补签
        const val CARD_REISSUE = 1

        /**
         * Callers must use this factory, because onActivityCreated takes the amount and mode only
         * from these argument keys.
         */
        fun newInstance(money: String, state: Int): CardReissueDialog {
            val args = Bundle()
            args.putString(AWARD_MONEY, money)
            args.putInt(SIGN_IN_STATE, state)
            val fragment = CardReissueDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
