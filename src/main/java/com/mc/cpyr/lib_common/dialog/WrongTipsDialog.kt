/*
 * A dialog fragment shown at the top of the screen that shows an ad and runs a countdown before
 * revealing its close button. onActivityCreated starts a four-second countdown, loads the ad into
 * the ad container, and wires both close controls. The countdown subscription lives in a
 * CompositeDisposable that is created on demand and cleared in onDestroyView.
 */
package com.mc.cpyr.lib_common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.mc.cpyr.lib_common.ad.AdCacheLoader
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentPhraseWrongTipsDialogBinding
import com.tz.gg.zz.adsmodule.AdState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.AdContainer
import com.tz.gg.zz.adsmodule.AdStatus
import unnamed.observeForeverSafe
import unnamed.UiEventTracker.INSTANCE as UiEventTracker

class WrongTipsDialog :
    GameDialogFragment<LibcommonFragmentPhraseWrongTipsDialogBinding>() {

    /**
     * Created lazily by startCountDown and cleared and nulled in onDestroyView, so countdown ticks
     * stop once the view is gone and a new view gets a fresh container.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    companion object {
        const val TAG = "WrongTipsDialog"

        fun newInstance(): WrongTipsDialog {
            val bundle = Bundle()
            val fragment = WrongTipsDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Makes the dialog ignore outside taps and the back key, so only the dialog's own buttons can
     * close it.
     */
    private fun cancelBack() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    class BackKeyListener: DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returning true consumes the back key so the dialog stays open; any other key returns
            // false and gets default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }
            return false
        }
    }

    override fun onStart() {
        super.onStart()
        // Places the dialog at the top edge of the screen.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LibcommonFragmentPhraseWrongTipsDialogBinding =
        LibcommonFragmentPhraseWrongTipsDialogBinding.inflate(inflater, container, false)


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        startCountDown(4)

        val adContainer = AdContainer(binding.wrongTipsFly)
        binding.wrongTipsFly.setTag(com.tz.gg.pipe.R.id.itemContainer, adContainer)

        AdCacheLoader.showAd( "load_msg", requireContext(), adContainer, this) { adRender ->
            adRender.liveStatus.observeForeverSafe(viewLifecycleOwner, object : Observer<AdStatus> {
                    override fun onChanged(t: AdStatus) {
                        when (t.state) {
                            AdState.EXPOSED -> {
                                //曝光
                                UiEventTracker.stIdiomMsgShowAll()
                            }
                            else -> {
                            }
                        }
                    }
                })
        }

        binding.wrongTipsSucClose.setOnClickListener {
            UiEventTracker.stIdiomPopwrongNext()
            // Both close controls report button id -2 to observers before dismissing.
            // dismissAllowingStateLoss avoids an exception if the tap lands after the state is
            // saved.
            dispatchButtonClickObserver(-2)
            dismissAllowingStateLoss()
        }
        binding.wrongTipsBtn.setOnClickListener {
            UiEventTracker.stIdiomPopwrongNext()
            dispatchButtonClickObserver(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mCompositeDisposable?.clear()
        mCompositeDisposable = null
    }

    fun startCountDown(time: Long) {
        // A zero time means no countdown, and the close button keeps its current visibility.
        if (time == 0L) {
            return
        }
        binding.wrongTipsSucClose.visibility = View.GONE
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        // Example with time 4: ticks 0 to 3 fire at 0, 1, 2 and 3 seconds, showing 3, 2 and 1. At
        // tick 3 the text is cleared and the close button appears.
        mCompositeDisposable?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    binding.wrongTipsClose.text = "${time - it - 1}"
                    if (it == time - 1) {
                        binding.wrongTipsClose.text = ""
                        binding.wrongTipsSucClose.visibility = View.VISIBLE
                    }
                }
        )
    }

}
