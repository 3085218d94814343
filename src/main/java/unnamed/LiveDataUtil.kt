package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes a LiveData forever (whatever the owner's state), and removes the observer when the
 * owner is destroyed. Must be called on the main thread.
 */
object LiveDataUtil {

    fun <T> observeForeverSafe(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) {
        val lifecycle = owner.lifecycle
        // A destroyed owner sends no more events, so the observer could never be removed; nothing
        // is registered.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // Active at once; if the LiveData already holds a value, it is delivered right away.
        liveData.observeForever(observer)
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Both are removed together, so neither the lifecycle nor the LiveData holds
                    // on to the observer after the owner is destroyed.
                    source.lifecycle.removeObserver(this)
                    liveData.removeObserver(observer)
                }
            }
        })
    }
}

/** [LiveDataUtil.observeForeverSafe] on this LiveData. */
fun <T> LiveData<T>.observeForeverSafe(owner: LifecycleOwner, observer: Observer<in T>) =
    LiveDataUtil.observeForeverSafe(this, owner, observer)
