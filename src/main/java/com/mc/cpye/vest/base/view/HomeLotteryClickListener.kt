/*
 * One stateless click listener for the home lottery entry; it ignores the clicked View, so any
 * number of views can share it, and it makes the same three calls in order on each click.
 */
package com.mc.cpye.vest.base.view

import android.view.View
import com.mc.cpyr.lib_common.utils.Source
import unnamed.AdEventReporter
import unnamed.UiEventTracker.INSTANCE as UiEventTracker
import unnamed.ModuleRoutes

/** 首页转盘入口：点击埋点、将来源设为 ICON，然后切换到转盘。 */
object HomeLotteryClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        UiEventTracker.stHomeLotteryClick()
        AdEventReporter.setSource(Source.ICON)
        ModuleRoutes.switchLottery()
    }
}
