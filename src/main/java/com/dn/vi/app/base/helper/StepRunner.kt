package com.dn.vi.app.base.helper

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs suspendable steps one after another in the order they were put. A step that returns true
 * lets the next one run; a step that returns false breaks the run: the remaining steps are skipped
 * and [breakAction] runs. When every step returned true, [finishedAction] runs.
 */
class StepRunner private constructor() {

    private val steps = mutableListOf<Step>()

    var breakAction: Runnable? = null

    var finishedAction: Runnable? = null

    fun put(step: Step) {
        steps.add(step)
    }

    suspend fun start() {
        // Iterates over a copy, so a step put while the run is going does not join this run.
        for (step in steps.toList()) {
            // A step that throws ends the run with neither breakAction nor finishedAction.
            if (!step.runStep()) {
                breakAction?.run()
                return
            }
        }
        finishedAction?.run()
    }

    abstract class Step {
        /** @return true to go on with the next step, false to break the run */
        abstract suspend fun runStep(): Boolean
    }

    /**
     * Passes only the first result on to [delegate], so a callback that fires more than once
     * cannot resume the step twice.
     */
    class StepContinuation(private val delegate: Continuation<Boolean>) : Continuation<Boolean> {

        private val resumed = AtomicBoolean()

        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<Boolean>) {
            // Only the first result gets through; later ones are dropped, whichever thread
            // delivers them.
            if (resumed.compareAndSet(false, true)) {
                delegate.resumeWith(result)
            }
        }
    }

    companion object {
        fun newRunner(): StepRunner = StepRunner()
    }
}
