package com.mc.cpyr.lib_common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentLoadingDialogBinding
import io.reactivex.rxjava3.core.Single

/**
 * Spinner shown while an ad loads; it cannot be cancelled by the user, only dismissed by the code
 * that showed it.
 */
class LoadingDialog : DialogFragment() {

    /** Shows the dialog and answers once it is on screen, so the caller goes on loading. */
    fun rxShow(fm: FragmentManager, tag: String?): Single<Int> = Single.fromCallable {
        // show() only commits the fragment transaction; executePendingTransactions runs it now, so
        // the dialog is attached before the Single emits. Both must run on the main thread, which
        // is the subscribing thread here.
        show(fm, tag)
        fm.executePendingTransactions()
        // The 0 means nothing; only the emission matters.
        0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LibcommonFragmentLoadingDialogBinding.inflate(inflater, container, false).root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Blocks back press and outside taps, so only the code that showed it can dismiss it.
        isCancelable = false
        // A transparent window background lets the layout draw its own shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
