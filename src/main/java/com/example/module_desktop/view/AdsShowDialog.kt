/*
 * Shows a full-screen dialog holding the "level_win" ad and closes it in one of three ways: the
 * close button, the ad reporting CLOSED, or five seconds after the ad is exposed or fails. Each
 * closing path reports -2 to the button click observer and dismisses with state loss allowed, so
 * the caller sees the same code however the dialog ends. The button and CLOSED paths also cancel
 * the timer first. Ad states are observed on the render handed to the showAd callback, with this
 * dialog passed as owner.
 */
package com.example.module_desktop.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.base.app.UI
import com.example.module_desktop.databinding.AdsShowDialogBinding
import com.mc.cpyr.lib_common.ad.AdCacheLoader
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.tz.gg.zz.adsmodule.AdState
import unnamed.AdContainer
import com.dn.vi.app.cm.log.VLog
import unnamed.observeForeverSafe

class AdsShowDialog : GameDialogFragment<AdsShowDialogBinding>() {
    private val log get() = VLog.scoped(AdsShowDialog::class.java.simpleName)

    override val dialogWindowWidth: Int get() {
        return UI.screenWidth
    }

    override val dialogWindowHeight: Int get() {
        return UI.screenHeight
    }
    /**
     * The interval equals the total, so onTick has no work and only onFinish matters. The timer is
     * started only by the EXPOSED or ERROR states, not when the dialog is created.
     */
    private val countDownTimer = object : CountDownTimer(5_000,5_000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            cancel()
            log.d("countDownTimer end")
            // -2 is the same code that the close button and the CLOSED state send.
            dispatchButtonClickObserver(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): AdsShowDialogBinding {
        return AdsShowDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        log.d("init AdsShowDialog ")
        binding.btnClose.setOnClickListener {
            // Cancelling first keeps onFinish from reporting -2 and dismissing a second time.
            countDownTimer.cancel()
            dispatchButtonClickObserver(-2)
            dismissAllowingStateLoss()
        }

        val adContainer = AdContainer(binding.adsShowContainer)
        // the container keeps its ad holder under the item container tag
        binding.adsShowContainer.setTag(com.tz.gg.pipe.R.id.itemContainer, adContainer)
        // "level_win" is the key passed to the ad loader, and the dialog is passed as owner.
        AdCacheLoader.showAd("level_win",requireContext(),adContainer,this) { adRender ->
            adRender.liveState.observeForeverSafe(this@AdsShowDialog) {
                when(it) {
                    AdState.CLICKED ->  {

                    }
                    AdState.CLOSED -> {
                        countDownTimer.cancel()
                        dispatchButtonClickObserver(-2)
                        dismissAllowingStateLoss()
                    }
                    AdState.ERROR -> {
                        // A failed ad still starts the countdown, so the dialog closes by itself
                        // after five seconds.
                        countDownTimer.start()
                    }
                    AdState.DESTROYED -> {

                    }
                    AdState.EXPOSED -> {
                        // Exposure starts the same five-second countdown, and a later CLOSED state
                        // cancels it.
                        countDownTimer.start()
                    }
                    AdState.LOADING -> {

                    }
                    AdState.LOADED -> {

                    }
                    else -> {}
                }
            }
        }


    }

    companion object {
        const val TAG = "AdShowDialog"
        fun newInstance() = AdsShowDialog()
    }
}
