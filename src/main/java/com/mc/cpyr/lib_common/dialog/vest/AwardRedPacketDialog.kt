package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.base.app.UI
import com.mc.cpyr.lib_common.databinding.LibcommonDialogAwardRedPacketBinding
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.kt.addZoomAnim
import unnamed.AppComponentHolder
import unnamed.dip

/**
 * First step of the red packet welfare: tells how many red packets are left; the open button
 * reports -2 and closes so the next queued dialog follows.
 */
class AwardRedPacketDialog : GameDialogFragment<LibcommonDialogAwardRedPacketBinding>() {

    companion object {
        const val TAG = "CornucopiaAwardRedPacketDialog"
        const val KEY_NUM = "key_red_packet_num"

        fun newInstance(num: Int): AwardRedPacketDialog {
            return AwardRedPacketDialog().apply {
                arguments = Bundle().apply { putInt(KEY_NUM, num) }
            }
        }
    }

    /**
     * The window is the screen width minus 74dp. For example, at density 3 a 1080px screen gives
     * 1080 - 222 = 858px.
     */
    override val dialogWindowWidth: Int get() = UI.screenWidth - AppComponentHolder.app.dip(74)
    override val dialogBackgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonDialogAwardRedPacketBinding =
        LibcommonDialogAwardRedPacketBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments show 0 packets.
        val num = arguments?.getInt(KEY_NUM) ?: 0
        binding.awardRedPacketNumTv.text = "今日还剩${num}个福利红包"
        binding.awardRedPacketBtn.text = "开红包"
        binding.awardRedPacketBtn.addZoomAnim(viewLifecycleOwner)
        binding.awardRedPacketBtn.setOnClickListener {
            // Only the open button reports -2. The close icon dismisses without reporting, so a
            // plain close sends nothing to the observer.
            dispatchButtonClickObserver(-2)
            dismissAllowingStateLoss()
        }
        // A close that reports nothing.
        binding.awardRedPacketCloseIv.setOnClickListener { dismissAllowingStateLoss() }
    }
}
