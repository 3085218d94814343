package com.tz.gg.zz.adsmodule

/**
 * The stages an ad render passes through, in order. ERROR sits between LOADING and LOADED: a
 * session forwards an error after loading began, and the next render's LOADED still passes it.
 */
enum class AdState {
    /**
     * isAtLeast compares by declaration order, so inserting a state here changes every comparison
     * past it.
     */
    INITIALIZED,
    PREPARE,
    LOADING,
    ERROR,
    LOADED,
    ATTACH,
    EXPOSED,
    CLICKED,
    REWARD,
    CLOSED,
    DESTROYED;

    /**
     * True when this state comes at or after [state] in the order above.
     */
    fun isAtLeast(state: AdState): Boolean = this >= state
}
