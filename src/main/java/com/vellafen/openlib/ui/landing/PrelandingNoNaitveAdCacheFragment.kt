package com.vellafen.openlib.ui.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.tz.gg.appproxy.ad.AdCaching
import unnamed.AdContainer
import unnamed.NativeAdRender

/**
 * Caches the ad of its position from the moment it is created ([adCaching]). [showAd] shows a
 * loaded ad that is not a native one in this page; it gives false otherwise, and a native ad is
 * the pre-landing page's to show.
 */
class PrelandingNoNaitveAdCacheFragment : Fragment() {

    var adCaching: AdCaching? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts in onCreate, before any view exists, so the ad can be ready by the time
        // showAd is called. A missing position is passed as "".
        adCaching = AdCaching(requireArguments().getString(ARG_POSITION, ""), requireContext(), this)
            .apply { loadAndCache() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FrameLayout(inflater.context)

    fun showAd(): Boolean {
        val render = adCaching?.cachedRender
        val container = view as? ViewGroup
        // Before onCreateView (view still null) or before an ad has loaded, this returns false at
        // once instead of waiting.
        if (render == null || render is NativeAdRender || container == null) return false
        // The show callback is empty, so this page is never told when the ad ends.
        adCaching?.show(AdContainer(container)) {}
        return true
    }

    companion object {
        private const val ARG_POSITION = "position"

        fun newInstance(position: String) = PrelandingNoNaitveAdCacheFragment().apply {
            arguments = bundleOf(ARG_POSITION to position)
        }
    }
}
