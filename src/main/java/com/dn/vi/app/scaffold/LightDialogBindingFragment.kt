package com.dn.vi.app.scaffold

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope

/**
 * Dialog fragment without a title whose content is the root of onCreateRootBinding. The window's
 * size, gravity and background come from the properties below. rxShow shows it and emits one
 * result: the first code passed to dispatchButtonClickObserver, or 0 when the dialog is dismissed
 * without one.
 */
abstract class LightDialogBindingFragment : AppCompatDialogFragment() {

    /**
     * The owner is this fragment, so an open result stream completes without a code when the
     * fragment is destroyed.
     */
    private val buttonObserver = BtnInterfaceObserver(this)

    /** Cancelled when the fragment is destroyed. */
    val scope: CoroutineScope
        get() = lifecycleScope

    protected open val dialogWindowWidth: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT

    protected open val dialogWindowHeight: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT

    protected open val gravity: Int
        get() = Gravity.CENTER

    protected open val dialogBackgroundDrawable: Drawable
        get() = ColorDrawable(Color.WHITE)

    abstract fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return onCreateRootBinding(inflater, container)?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // There is no dialog when the fragment is shown as a plain fragment; then no window
        // settings are applied.
        dialog?.window?.let { onDialogWindowCreated(it) }
    }

    /** Applies background, size and gravity once the dialog's content is set. */
    protected open fun onDialogWindowCreated(window: Window) {
        window.setBackgroundDrawable(dialogBackgroundDrawable)
        window.setLayout(dialogWindowWidth, dialogWindowHeight)
        window.setGravity(gravity)
    }

    fun dispatchButtonClickObserver(which: Int) {
        buttonObserver.dispatchButtonClickObserver(which)
    }

    fun rxShow(fm: FragmentManager, tag: String?): Observable<Int> {
        // Opened before show, so a code dispatched as soon as the dialog appears is kept.
        val result = buttonObserver.open()
        show(fm, tag)
        return result
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // After a button's code this does nothing, since that dispatch closed the channel; a
        // button code 0 looks the same as a plain dismiss.
        buttonObserver.dispatchButtonClickObserver(0)
    }
}
