package com.vellafen.openlib.ui.newlanding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dn.vi.app.base.helper.StepRunner
import com.vellafen.openlib.ui.landing.LandingBundle
import com.vellafen.openlib.ui.landing.PrelandingNoNaitveAdCacheFragment
import com.vellafen.openlib.ui.landing.ResultLandingRunner
import kotlinx.coroutines.launch

/**
 * The result page of a landing flow: it caches the ad of its position in a child page, then runs
 * [ResultLandingRunner], which shows that ad here or goes on to the pre-landing page.
 */
class ResultLandingFragment : Fragment() {

    val bundle: LandingBundle?
        get() = arguments?.getSerializable(ARG_BUNDLE) as? LandingBundle

    /**
     * Coroutines started here are cancelled when the fragment is destroyed.
     */
    val scope get() = lifecycleScope

    /**
     * The generated id gives the child page a container, since replace needs a view id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adFragment = PrelandingNoNaitveAdCacheFragment.newInstance(requireArguments().getString(ARG_AD_NAME, ""))
        // commitNow, not commit: the child's onCreate, and with it the ad loading, has run before
        // the runner starts and may call showAd.
        childFragmentManager.beginTransaction().replace(view.id, adFragment).commitNow()
        val runner = StepRunner.newRunner()
        runner.put(ResultLandingRunner(this, adFragment))
        // Running in lifecycleScope stops the steps if the fragment is destroyed part-way.
        scope.launch { runner.start() }
    }

    companion object {
        private const val ARG_AD_NAME = "ad_name"
        private const val ARG_BUNDLE = "landing_bundle"

        fun newInstance(adName: String, bundle: LandingBundle) = ResultLandingFragment().apply {
            // LandingBundle goes into the arguments as a Serializable, which the bundle getter
            // reads back.
            arguments = bundleOf(ARG_AD_NAME to adName, ARG_BUNDLE to bundle)
        }
    }
}
