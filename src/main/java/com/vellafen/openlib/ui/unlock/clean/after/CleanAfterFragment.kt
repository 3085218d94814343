package com.vellafen.openlib.ui.unlock.clean.after

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dn.vi.app.base.app.ViFragment
import com.vellafen.openlib.R
import com.vellafen.openlib.ui.unlock.clean.CleanViewModel
import com.vellafen.openlib.ui.unlock.clean.CleanViewModelFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdStatusCallback

/**
 * Result page of the clean-up screen: the result icon and text. It ends (true to [mCallback]) on
 * the close button, shown when the entity allows it, or after the entity's auto-close delay in
 * seconds.
 */
class CleanAfterFragment : ViFragment() {

    var mCallback: AdStatusCallback<Boolean>? = null

    /** The clean-up screen's model, shared through the activity. */
    private val mModel by lazy {
        // Scoped to the activity, so this page reads the entity that the clean-up screen put into
        // the shared CleanViewModel.
        ViewModelProvider(requireActivity(), CleanViewModelFactory()).get(CleanViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.open_fragment_clean_after

    override fun initLayout() {
        val view = requireView()
        val entity = mModel.mCleanEntity
        val icon = view.findViewById<ImageView>(R.id.clean_after_icon)
        Glide.with(this).load(entity.after.icon).into(icon)
        view.findViewById<TextView>(R.id.clean_after_text).text = entity.after.text
        view.findViewById<ImageView>(R.id.clean_after_close).apply {
            isVisible = entity.showClose
            setOnClickListener { mCallback?.callback(true) }
        }
        // Tied to the view's lifecycle, so leaving the page cancels the timer. The delay is in
        // seconds: a value of 3 waits 3000 ms. The close button does not stop this timer.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(entity.autoCloseResultDelay * 1000L)
            mCallback?.callback(true)
        }
    }
}
