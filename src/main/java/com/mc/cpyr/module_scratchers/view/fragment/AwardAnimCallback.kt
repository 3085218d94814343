/*
 * Once the success dialog returns, plays the award animation and refreshes the shown money.
 */
package com.mc.cpyr.module_scratchers.view.fragment

class AwardAnimCallback(private val callback: RedPacketDialogCallback) : Function1<Int, Unit> {
    override fun invoke(result: Int) {
        // 展示奖励动画
        callback.fragment.showAwardAnim()
        callback.fragment.updateMoney()
    }
}
