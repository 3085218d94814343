package com.vellafen.openlib.ui.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.tz.gg.appproxy.ad.AdCaching
import unnamed.AdContainer

/**
 * Caches the ad of its position from the moment it is created ([adCaching]); [showAd] shows it in
 * this page once it has loaded, and gives false before, when the pre-landing page takes it.
 */
class PrelandingNoNaitveAdCacheFragment : Fragment() {

    var adCaching: AdCaching? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adCaching = AdCaching(requireArguments().getString(ARG_POSITION, ""), requireContext(), this)
            .apply { loadAndCache() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FrameLayout(inflater.context)

    fun showAd(): Boolean {
        val caching = adCaching
        if (caching == null || !caching.loaded) return false
        caching.show(AdContainer(requireView() as ViewGroup)) {}
        return true
    }

    companion object {
        private const val ARG_POSITION = "position"

        fun newInstance(position: String) = PrelandingNoNaitveAdCacheFragment().apply {
            arguments = bundleOf(ARG_POSITION to position)
        }
    }
}
