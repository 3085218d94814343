/*
 * A shared no-op callback: invoking it does nothing and returns Unit.
 */
package com.mc.cpye.vest.base.view

object StartClickBeforeAnimCallback : () -> Unit {
    override fun invoke() = Unit
}
