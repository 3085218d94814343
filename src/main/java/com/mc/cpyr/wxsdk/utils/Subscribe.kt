package com.mc.cpyr.wxsdk.utils

/**
 * Marks a subscriber's method that [RxBus] calls with each dispatched value whose class matches
 * the method's first parameter.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Subscribe
