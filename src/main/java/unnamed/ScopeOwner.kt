package unnamed

/**
 * Marks a class whose work runs in the ad core's coroutine scope through
 * [com.vellafen.apiimpllib.helper.launch].
 */
interface ScopeOwner
