/*
 * Shows a full-screen ad, named in the fragment's arguments, inside a transparent, undimmed,
 * full-window dialog, and passes ad status changes to an optional callback. Once the activity is
 * created, AppAds is asked first whether an interceptor takes the ad name. If it does, the inner
 * notifier relays the interceptor's events. If not, AdManager renders the ad into the ad layout,
 * and its status lambda switches visibility and dismisses the dialog. Every terminal status clears
 * the callback before dismissing, so onDismiss does not report CLOSE a second time.
 */
package com.vellafen.openlib.ui.ad

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.vellafen.apilib.ad.entity.AdRenderType
import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.apilib.manager.AdManager
import com.vellafen.openlib.R
import com.vellafen.openlib.databinding.OpenDialogAdBinding
import com.tz.gg.appproxy.AppAds
import unnamed.ExtraAdRender as ActivityContainer
import com.tz.gg.appproxy.ad.AdLoadInterceptor
import unnamed.AdStatusCallback
import unnamed.Logger
import com.dn.vi.app.cm.log.VLog
import unnamed.SystemUiHelper.INSTANCE as SystemUiHelper
import unnamed.ViewGroupTarget

/**
 * Description: ad dialog
 */
@Route(path = "/open/dialog/ad")
class AdDialogFragment : LightDialogBindingFragment() {
    companion object Companion {

        const val BUNDLE_AD_NAME = "ad_name"
        const val TAG = "AdDialogFragment"

        @JvmStatic
        fun newInstance(adName: String): AdDialogFragment {
            return AdDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_AD_NAME, adName)
                }
            }
        }
    }

    private lateinit var mBinding: OpenDialogAdBinding
    /**
     * Set to null on every terminal status so the dismiss that follows does not send another CLOSE
     * from onDismiss.
     */
    private var mAdCallback: AdStatusCallback<AdStatus>? = null

    override val dialogWindowWidth: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT

    override val dialogWindowHeight: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT

    override val gravity: Int
        get() = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A dim amount of zero, together with the transparent background drawable, leaves whatever
        // is behind the dialog fully visible until the ad draws.
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    override fun onCreateRootBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding? {
        return OpenDialogAdBinding.inflate(inflater, container, false)
            .also { mBinding = it }
            .apply {
                // The loading layout stays up and the ad layout hidden until LOAD_SUCCESS reveals
                // the ad and SHOW_SUCCESS or an exposure hides the loading view.
                loadingLayout.isVisible = true
                adLayout.isVisible = false
            }
    }

    override val dialogBackgroundDrawable: Drawable
        get() = ResourcesCompat.getDrawable(resources, android.R.color.transparent, null)!!

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // CLOSE is only reported when the callback is still set, for example when the dialog is
        // dismissed some other way; the ad paths clear it first.
        mAdCallback?.callback(AdStatus.CLOSE)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let {
            SystemUiHelper.hideSystemUI(it)
        }
        // Missing arguments or a missing ad name only set this flag, so the dialog is dismissed
        // once, after logging, at the end of the method.
        var dismiss = false
        val bundle = arguments
        if (bundle == null) {
            dismiss = true
            Logger.i(TAG, "onActivityCreated: bundle is null")
        } else {
            val adName = bundle.getString(BUNDLE_AD_NAME)
            if (adName == null) {
                dismiss = true
                Logger.i(TAG, "onActivityCreated: adType is null")
            } else {
                // A true result means the interceptor handles the ad and AdManager is never
                // called; the notifier's event methods then drive the callback and dismissal.
                val isInterceptor = AppAds.isAdInterceptor(
                    adName,
                    requireContext(),
                    ActivityContainer(requireActivity()),
                    requireActivity(),
                    AdInterceptCallbackNotifier(adName)
                )
                Logger.i(TAG, "onActivityCreated: adName:${adName} isInterceptor:${isInterceptor}")
                if (!isInterceptor) {
                    AdManager.getInstance().showAd(
                        adName,
                        AdRenderType.FULL,
                        ViewGroupTarget(mBinding.adLayout),
                        this,
                        false,
                        {
                            Logger.i(
                                TAG,
                                "showAd: adStatus:${it}"
                            )
                            // The status is forwarded before the local handling, so a terminal
                            // status reaches the callback exactly once: on CLOSE the callback gets
                            // CLOSE, is cleared, and the later onDismiss finds it null.
                            mAdCallback?.callback(it.adStatus)
                            when (it.adStatus) {
                                AdStatus.LOAD_SUCCESS -> {
                                    mBinding.adLayout.isVisible = true
                                }
                                AdStatus.LOAD_FAILED,
                                AdStatus.SHOW_FAILED,
                                AdStatus.CLOSE,
                                AdStatus.UNKNOWN -> {
                                    mAdCallback = null
                                    dismissAllowingStateLoss()
                                }
                                AdStatus.SHOW_SUCCESS -> {
                                    mBinding.loadingLayout.isVisible = false
                                }
                                else -> {
                                    // no-ops
                                }
                            }
                        }
                    )
                }
            }
        }
        if (dismiss) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Maps interceptor events onto AdStatus values for the same callback used by the AdManager
     * path.
     */
    inner class AdInterceptCallbackNotifier(adPosition: String) :
        AdLoadInterceptor.AdEventAdapter(adPosition) {
        override fun exposed() {
            mAdCallback?.callback(AdStatus.SHOW_SUCCESS)
            try {
                mBinding.loadingLayout.isVisible = false
            } catch (e: Exception) {
                // ignored
            }
        }

        override fun closed() {
            mAdCallback?.callback(AdStatus.CLOSE)
            // Closing and errors are terminal, so both end in finished, which clears the callback
            // and dismisses the dialog.
            finished()
        }

        override fun error() {
            mAdCallback?.callback(AdStatus.SHOW_FAILED)
            finished()
        }

        /**
         * A click is not terminal; the dialog stays open.
         */
        override fun clicked() {
            mAdCallback?.callback(AdStatus.CLICK)
        }

        fun finished() {
            mAdCallback = null
            try {
                dismissAllowingStateLoss()
            } catch (e: Exception) {
                VLog.printErrStackTrace(e, "ad dialog cb finish error")
            }
        }
    }

    /**
     * Returns the fragment so it can be chained after newInstance.
     */
    fun setAdCallback(adCallback: AdStatusCallback<AdStatus>): AdDialogFragment {
        mAdCallback = adCallback
        return this
    }
}
