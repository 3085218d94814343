package com.dn.vi.app.base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Fragment base: the view is inflated from getLayoutRes (0 means no view) and initLayout runs
 * once it has been created.
 */
abstract class ViFragment : Fragment() {

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    protected abstract fun initLayout()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutRes = getLayoutRes()
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return if (layoutRes != 0) inflater.inflate(layoutRes, container, false) else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, and again for each new view when the fragment's view is destroyed and
        // recreated.
        initLayout()
    }
}
