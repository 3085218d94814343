package com.dn.vi.app.scaffold

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.ReplaySubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * Hands the result of a page (a button code) back to whoever put the page on screen. Each showing
 * yields at most one code: the first dispatched code is emitted and the stream completes. If the
 * owner is destroyed first, the stream completes without a code.
 */
class BtnInterfaceObserver(private val owner: LifecycleOwner) {

    private var result: Subject<Int>? = null

    fun dispatchButtonClickObserver(which: Int) {
        // Cleared before emitting, so a dispatch made from a subscriber, or any later one, is
        // ignored until open runs again.
        val channel = result ?: return
        result = null
        channel.onNext(which)
        channel.onComplete()
    }

    /** Replaces the container's content with fragment; the returned stream carries its result. */
    fun rxReplace(fm: FragmentManager, @IdRes containerId: Int, tag: String?, fragment: Fragment): Observable<Int> {
        val channel = open()
        // The channel is opened before the commit, so a code dispatched as soon as the page starts
        // is kept.
        fm.beginTransaction().replace(containerId, fragment, tag).commit()
        return channel
    }

    /** Adds fragment over the container's content; the returned stream carries its result. */
    fun rxAdd(fm: FragmentManager, @IdRes containerId: Int, tag: String?, fragment: Fragment): Observable<Int> {
        val channel = open()
        fm.beginTransaction().add(containerId, fragment, tag).commit()
        return channel
    }

    /** Starts a new result channel; a channel still open is completed without a code. */
    internal fun open(): Observable<Int> {
        result?.onComplete()
        // A ReplaySubject keeps the code, so a caller that subscribes after the dispatch still
        // gets it.
        val channel = ReplaySubject.create<Int>()
        result = channel
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    // The observer of an older channel must not clear a newer channel opened
                    // since.
                    if (result === channel) {
                        result = null
                    }
                    // If a code was already dispatched, the channel is complete and this call has
                    // no effect.
                    channel.onComplete()
                }
            }
        })
        return channel
    }
}
