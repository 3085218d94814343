/*
 * Handles the red packet dialog result for a given amount: a positive button opens the success
 * dialog, whose close chains into AwardAnimCallback; any other result skips it.
 */
package com.mc.cpyr.module_scratchers.view.fragment

import android.content.DialogInterface
import com.mc.cpyr.lib_common.dialog.GameRedPacketAwardSucDialog

class RedPacketDialogCallback(val fragment: ScratchersFragment, private val money: Float) : Function1<Int, Unit> {
    override fun invoke(result: Int) {
        if (result == DialogInterface.BUTTON_POSITIVE) {
            // 展示红包领取成功弹窗
            fragment.dialogControl.showDialog(
                GameRedPacketAwardSucDialog.newInstance(money),
                fragment.parentFragmentManager,
                "GameRedPacketAwardSucDialog",
                AwardAnimCallback(this)
            )
        } else {
            // 自动开始时继续刮卡
            if (fragment.isAutoStart) {
                // Clicking the start button again keeps automatic scratching going.
                fragment.binding.scratchInc.scratchOnBtn.performClick()
            }
            fragment.updateMoney()
        }
    }
}
