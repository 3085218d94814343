package com.vellafen.openlib.ui.landing

import android.os.Bundle
import android.widget.ImageView
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.base.app.ViFragment
import com.vellafen.openlib.R
import unnamed.WifiLevelEvents.INSTANCE as WifiLevelEvents

/**
 * The landing page reached after the pre-landing ad. Its showing and its back button are reported
 * under the bundle's key; the back button leaves the page.
 */
class LandingPageFragment : ViFragment() {

    /**
     * Null when the fragment was not made by newInstance or the argument is of another type.
     */
    private val bundle: LandingBundle?
        get() = arguments?.getSerializable(ARG_BUNDLE) as? LandingBundle

    override fun getLayoutRes(): Int = R.layout.open_fragment_landing

    override fun initLayout() {
        // Without a bundle the events still go out, under the key "unknown1".
        val key = bundle?.key ?: "unknown1"
        WifiLevelEvents.stWifiLevelShow(key)
        requireView().findViewById<ImageView>(R.id.landing_back).setOnClickListener {
            WifiLevelEvents.stWifiLevelBackButtonTopClick(key)
            val activity = activity
            // Inside a ViActivity, goBack handles the back step, and any other host is finished. A
            // fragment no longer attached does nothing.
            if (activity is ViActivity) activity.goBack() else activity?.finish()
        }
    }

    companion object {
        private const val ARG_BUNDLE = "landing_bundle"

        @JvmStatic
        fun newInstance(bundle: LandingBundle): LandingPageFragment {
            return LandingPageFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_BUNDLE, bundle) }
            }
        }
    }
}
