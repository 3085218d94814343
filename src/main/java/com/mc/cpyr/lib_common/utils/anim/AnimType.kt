package com.mc.cpyr.lib_common.utils.anim

/**
 * The kinds of view animation that AnimFactory makes.
 */
enum class AnimType {
    /**
     * GoldNumTextView uses VALUE to roll its number up from 0.
     */
    ZOOM,
    ROTATION,
    VALUE,
    TRANSLATE
}
