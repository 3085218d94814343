/*
 * Shows a full-screen-width, transparent-background dialog with a red-packet award amount taken
 * from the fragment arguments. Tapping the open button reports a click, then asks AdCacheLoader to
 * show the "double_mfzs" ad and watches that ad's live status. videoStateWith turns the status
 * into results. Exposure sends tracking events chosen by the source AdEventReporter supplies.
 * Closing the ad sends -2 to the button observers and dismisses the dialog, and an error shows a
 * snackbar.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.dn.vi.app.base.app.UI
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.ad.AdCacheLoader
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentOpenRedPacketBinding
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.kt.addZoomAnim
import com.mc.cpyr.lib_common.utils.Source
import com.tz.gg.zz.adsmodule.AdState
import unnamed.AdEventReporter
import unnamed.ExtraAdRender as ActivityContainer
import unnamed.AuditHelper
import unnamed.SnackbarHelper
import unnamed.SpannableUtil
import unnamed.UiEventTracker.INSTANCE as UiEventTracker
import unnamed.observeForeverSafe

class OpenRedPacketDialog : GameDialogFragment<LibcommonFragmentOpenRedPacketBinding>() {

    companion object {
        const val TAG = "CornucopiaOpenRedPacketDialog"
        const val AWARD_MONEY = "cornucopia_money"

        /**
         * The amount travels as a string under AWARD_MONEY. onActivityCreated reads it back and
         * falls back to "" when the key is absent.
         */
        fun newInstance(param: String): OpenRedPacketDialog {
            val fragment = OpenRedPacketDialog()
            val args = Bundle()
            args.putString(AWARD_MONEY, param)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LibcommonFragmentOpenRedPacketBinding {
        return LibcommonFragmentOpenRedPacketBinding.inflate(inflater, container, false)
    }

    /**
     * Stays "" when the fragment has no arguments, so the label then reads just "元".
     */
    private var money: String = ""

    override val dialogBackgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override val dialogWindowWidth: Int get() {
        return UI.screenWidth
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each AdEventReporter callback receives the current source and picks one of two tracking
        // events from it.
        AdEventReporter.sendEvent { source ->
            if (Source.OPEN_RED_PACKET == source) {
                UiEventTracker.stLuckyRedpackageShow()
            } else {
                UiEventTracker.stFloatcoinPopluckymoneyShow()
            }
        }
        val arguments = arguments
        if (arguments != null) {
            this.money = arguments.getString(AWARD_MONEY, "")
        }
        binding.openRedPacketTv.text = AuditHelper.getAuditDescription("领红包")
        binding.openRedPacketBtn.addZoomAnim(viewLifecycleOwner)
        // Appends "元" to the amount and passes "元" and size 27 to the helper, so "0.5" is shown as
        // "0.5元" with the unit handled separately.
        binding.openRedPacketAwardMoneyTv.text = SpannableUtil.string2SpannableStringForSize(
            money + "元",
            arrayOf("元"),
            27
        )
        binding.openRedPacketBtn.setOnClickListener {
            AdEventReporter.sendEvent { source ->
                if (Source.RED_PACKET == source) {
                    UiEventTracker.stLuckyRedpackageOpenClick()
                } else {
                    UiEventTracker.stFloatcoinPopluckymoneyButtongetClick()
                }
            }

            // The trailing lambda gets the loaded ad object. Nothing else happens on click until
            // that ad reports a status.
            AdCacheLoader.showAd(
                "double_mfzs",
                requireActivity(),
                ActivityContainer(requireActivity()),
                requireActivity()
            ) {
                // Tying the observer to viewLifecycleOwner stops status updates once the dialog's
                // view is gone, so videoStateWith never touches a destroyed binding.
                it.liveStatus.observeForeverSafe(viewLifecycleOwner, Observer { status ->
                    videoStateWith(status.state)
                })
            }
        }
        binding.openRedPacketCloseIv.setOnClickListener {
            AdEventReporter.sendEvent { source ->
                if (Source.RED_PACKET == source) {
                    UiEventTracker.stLuckyRedpackageClose()
                } else {
                    UiEventTracker.stFloatcoinPopluckymoneyButtoncloseClick()
                }
            }
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Runs before super so the binding and its countdown view are still reachable.
        binding.openRedPacketCloseIv.cancelCountDown()
        super.onDestroyView()
    }

    private fun setCameraDistance() {
        // The distance is multiplied by screen density, so density 3.0 gives 48000. This keeps a
        // 3D flip of the root from looking distorted on dense screens.
        val distance = 16000
        val scale = resources.displayMetrics.density * distance
        binding.openRedPacketRoot.cameraDistance = scale
    }

    private fun startAnim() {
        // The animator set is loaded from resources and given the root view as its target before
        // it starts.
        val rotateInAnim =
            AnimatorInflater.loadAnimator(requireContext(), R.animator.libcommon_rotate_in_anim) as AnimatorSet
        rotateInAnim.setTarget(binding.openRedPacketRoot)
        rotateInAnim.start()
    }

    private fun videoStateWith(state: AdState){
        when (state) {
            // One overall exposure event is always sent. A second, source-specific event is sent
            // only for SUSPENSE, MAKE_MONEY or TASK.
            AdState.EXPOSED -> {
                UiEventTracker.stOpenRedpacketVideoadShowAll()
                AdEventReporter.sendEvent {
                    when(it){
                        Source.SUSPENSE->{
                            UiEventTracker.stFloatcoinOpenRedpaketVideoadShow()
                        }
                        Source.MAKE_MONEY -> {
                            UiEventTracker.stMakeMoneyOpenRedpacketVideoadShow()
                        }
                        Source.TASK -> {
                            UiEventTracker.stTaskOpenRedpacketVideoadShow()
                        }
                        else ->{}
                    }
                }
            }

            AdState.CLOSED -> {
                // -2: negative button
                dispatchButtonClickObserver(-2)
                dismissAllowingStateLoss()
            }

            AdState.ERROR -> {
                // The dialog stays open on error, so the button can be tapped again.
                SnackbarHelper.showSnackbar(getString(R.string.get_award_err))
            }

            else -> {}
        }
    }
}
