package com.mc.cpyr.lib_common.base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.dn.vi.app.base.app.DatabindingFragment

/**
 * Data-binding fragment paired with a [BaseViewModel]: after initLayout it calls initData, and it
 * shows the message of every [StateError] the view model publishes as a toast.
 */
abstract class BaseDataBindVMFragment<B : ViewDataBinding> : DatabindingFragment<B>() {

    abstract fun getViewModel(): BaseViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets binding expressions follow LiveData for as long as this view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        // Bound to the view's lifecycle: removed when the view is destroyed, added again when it
        // is recreated. A null or empty message shows no toast.
        getViewModel().mStateLiveData.observe(viewLifecycleOwner, Observer { state ->
            if (state is StateError && !state.message.isNullOrEmpty()) {
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
            }
        })
        // Runs after the error observer is set up, so errors from the first load are shown.
        initData()
    }

    /** Runs once the view and initLayout are done; subclasses load their data and observers here. */
    open fun initData() {
    }
}
