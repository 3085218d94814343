package com.mc.cpyr.lib_common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dn.vi.app.scaffold.LightDialogBindingFragment

/**
 * Base of the games' reward dialogs: a [LightDialogBindingFragment] whose content is the typed
 * binding made by [onCreateDatabinding], kept in [binding].
 */
abstract class GameDialogFragment<B : ViewDataBinding> : LightDialogBindingFragment() {

    /** Set when the view is created; reading it before then throws. */
    lateinit var binding: B
        /**
         * The private setter means only onCreateRootBinding assigns this field, so it always holds
         * the binding the base fragment shows.
         */
        private set

    abstract fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): B

    /**
     * This is final so subclasses can supply only onCreateDatabinding and cannot skip setting
     * binding.
     */
    final override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        // The field is set before returning, so the root the base class uses and binding are the
        // same object.
        binding = onCreateDatabinding(inflater, container)
        return binding
    }
}
