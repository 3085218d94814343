package com.mc.cpyr.module_phrase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * A data-bound fragment that builds its page lazily: initData runs once, the first time the
 * fragment resumes (is shown).
 */
abstract class LazyBaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    /**
     * Guards initData to once per view; onDestroyView clears it so a new view gets its own
     * initData.
     */
    private var isLoaded = false

    abstract fun getLayoutId(): Int

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Ties LiveData in the layout to the view's lifecycle, so updates stop when the view is
        // destroyed rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that when the view is created again, its next resume runs initData again.
        isLoaded = false
    }

    /** The scope of the fragment's view; its jobs end when the view is destroyed. */
    fun getScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope
}
