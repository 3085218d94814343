package com.dravarex.ads.toutiao.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.R

/**
 * Hosts the Toutiao news page as a child inside a frame that fits the system windows, so the
 * news content is padded below the status bar.
 */
class ToutiaoNewsCompatFragment : Fragment() {

    /**
     * Set only by newInstance and not saved, so after re-creation it is null and the restored
     * child is kept.
     */
    private var newsFragment: Fragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply {
            // A fixed id, so the child manager can restore the news page into this same frame.
            id = R.id.container
            fitsSystemWindows = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val news = newsFragment ?: return
        // After a re-creation the child manager has restored the news page already.
        if (childFragmentManager.findFragmentById(view.id) == null) {
            // commitNow adds the page before onViewCreated returns.
            childFragmentManager.beginTransaction().replace(view.id, news).commitNow()
        }
    }

    companion object {
        fun newInstance(newFragment: Fragment): ToutiaoNewsCompatFragment {
            return ToutiaoNewsCompatFragment().apply { newsFragment = newFragment }
        }
    }
}
