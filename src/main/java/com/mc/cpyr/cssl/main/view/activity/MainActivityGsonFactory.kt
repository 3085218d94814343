/*
 * Hands out the app component's gson on every invoke; this object keeps no copy of its own.
 */
package com.mc.cpyr.cssl.main.view.activity

import com.google.gson.Gson
import unnamed.AppComponentHolder

object MainActivityGsonFactory : () -> Gson {
    override fun invoke(): Gson = AppComponentHolder.appComponent.gson
}
