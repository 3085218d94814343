/*
 * Creates a fresh FingerUtil on every call, as a function value.
 */
package com.mc.cpyr.module_scratchers.view.fragment

import unnamed.FingerUtil

object FingerUtilFactory : Function0<FingerUtil>{
    override fun invoke(): FingerUtil {
        return FingerUtil()
    }
}
