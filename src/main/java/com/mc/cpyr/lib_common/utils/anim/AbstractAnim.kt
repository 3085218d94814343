/*
 * Base class for animations tied to a LifecycleOwner: construction registers an observer that
 * calls the subclass's resume, pause and clear as the owner moves through its lifecycle, then
 * passes the status LiveData to the caller's block. Subclasses supply both start overloads and the
 * three control methods.
 */
package com.mc.cpyr.lib_common.utils.anim

import android.animation.TimeInterpolator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import unnamed.AnimationState as AnimStatus

abstract class AbstractAnim(
    _lifecycleOwner: LifecycleOwner,
    block: (MutableLiveData<AnimStatus>) -> Unit
) {
    /**
     * Default for the duration of start(view, ...), read on each call, so changing it affects
     * later calls.
     */
    var defDuration = 1000L

    val animStatus: MutableLiveData<AnimStatus> by lazy { MutableLiveData<AnimStatus>() }

    var lifecycleOwner: LifecycleOwner? = _lifecycleOwner

    init {
        val ownerLifecycle = _lifecycleOwner?.lifecycle
        // Pause, resume and release the animation along with the owner's lifecycle
        ownerLifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                pause()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                clear()
                // Unregisters after clear so this observer gets no further callbacks.
                ownerLifecycle?.removeObserver(this)
            }
        })
        // Runs after the observer is registered; this first access creates the lazy LiveData.
        block.invoke(animStatus)
    }

    abstract fun start(
        startDelay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg value: Float
    )

    abstract fun start(view: View, duration: Long = defDuration, vararg value: Float)

    abstract fun pause()

    abstract fun resume()

    abstract fun clear()
}
