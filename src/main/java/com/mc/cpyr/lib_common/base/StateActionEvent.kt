package com.mc.cpyr.lib_common.base

/** The state of a [BaseViewModel] task, published on its mStateLiveData. */
sealed class StateActionEvent

/** A task has started. */
object LoadingState : StateActionEvent()

/** A task has ended normally. */
object FinishedState : StateActionEvent()

/** A task has failed with [message]. */
class StateError(val message: String?) : StateActionEvent()
