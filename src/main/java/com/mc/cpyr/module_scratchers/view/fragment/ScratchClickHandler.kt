/*
 * Handles a scratch click: without network it shows a toast and stops, otherwise it loads the
 * scratch Lottie animation and hands the composition to LottieCompositionCallback.
 */
package com.mc.cpyr.module_scratchers.view.fragment

import android.widget.Toast
import com.mc.cpyr.module_scratchers.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import unnamed.LottieAnim
import unnamed.RxLottieLoader

class ScratchClickHandler(val fragment: ScratchersFragment) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        if (!fragment.isNetwork()) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
            return
        }

        val rxLottieLoader = RxLottieLoader(LottieAnim("scratch.json", "scratch_images_1"))

        // Delivered on the main thread since the callback updates views; only onNext is handled.
        rxLottieLoader
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy (
                onNext = LottieCompositionCallback(this)
            )
    }


}
