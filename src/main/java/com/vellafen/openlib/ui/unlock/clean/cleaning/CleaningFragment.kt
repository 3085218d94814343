package com.vellafen.openlib.ui.unlock.clean.cleaning

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dn.vi.app.base.app.ViFragment
import com.vellafen.openlib.R
import com.vellafen.openlib.ui.unlock.clean.CleanViewModel
import com.vellafen.openlib.ui.unlock.clean.CleanViewModelFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdStatusCallback

/**
 * Cleaning page of the clean-up screen: shows the cleaning text while background processes are
 * killed, then the done text, and reports the cleaning result to [mCallback].
 */
class CleaningFragment : ViFragment() {

    var mCallback: AdStatusCallback<Boolean>? = null

    /** The clean-up screen's model, shared through the activity. */
    private val mModel by lazy {
        ViewModelProvider(requireActivity(), CleanViewModelFactory()).get(CleanViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.open_fragment_cleaning

    override fun initLayout() {
        val textView = requireView().findViewById<TextView>(R.id.cleaning_text)
        val entity = mModel.mCleanEntity.cleaning
        textView.text = entity.cleaningText
        // Tied to the view's lifecycle: if the view goes away mid-clean, the job is cancelled and
        // nothing is reported.
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until cleaning ends, and its Boolean goes unchanged to mCallback.
            val result = mModel.cleaning()
            textView.text = entity.cleanAfterText
            // Keeps the done text on screen for one second before reporting.
            delay(DONE_SHOW_MILLIS)
            mCallback?.callback(result)
        }
    }

    companion object {
        private const val DONE_SHOW_MILLIS = 1000L
    }
}
