package com.dn.vi.app.base.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs submitted tasks in order while the owner is resumed. Tasks submitted at other times wait
 * for the next resume; tasks still waiting when the owner is destroyed are dropped. Main thread
 * only.
 */
class LifeQueue(private val owner: LifecycleOwner) {

    private val pending = ArrayDeque<() -> Unit>()
    private var observing = false

    private val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                pending.clear()
                source.lifecycle.removeObserver(this)
                observing = false
                return
            }
            // Rechecks the state after each task, since a task may pause or finish the owner; the
            // remaining tasks then wait for the next resume.
            while (pending.isNotEmpty() && source.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                pending.removeFirst().invoke()
            }
        }
    }

    fun submit(task: () -> Unit) {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // Runs at once only when nothing is waiting, so a new task never jumps ahead of queued
        // ones.
        if (pending.isEmpty() && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            task()
            return
        }
        pending.addLast(task)
        if (!observing) {
            observing = true
            lifecycle.addObserver(observer)
        }
    }
}
