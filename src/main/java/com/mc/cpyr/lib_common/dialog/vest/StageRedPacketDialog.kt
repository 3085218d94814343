package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.base.app.UI
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentStageDialolgBinding
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.kt.addZoomAnim
import unnamed.AppComponentHolder
import unnamed.dip

/**
 * The stage red packet reached on the cornucopia home: shows the title; the open button reports
 * -2, the close icon only dismisses.
 */
class StageRedPacketDialog : GameDialogFragment<LibcommonFragmentStageDialolgBinding>() {

    companion object {
        const val KEY_TITLE = "key_stage_title"

        fun newInstance(title: String): StageRedPacketDialog {
            return StageRedPacketDialog().apply {
                arguments = Bundle().apply { putString(KEY_TITLE, title) }
            }
        }
    }

    override val dialogWindowWidth: Int get() = UI.screenWidth - AppComponentHolder.app.dip(74)
    override val dialogBackgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonFragmentStageDialolgBinding =
        LibcommonFragmentStageDialolgBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing title shows empty text rather than "null".
        binding.stageMainTitle.text = arguments?.getString(KEY_TITLE).orEmpty()
        binding.stageOpenBtn.text = "开红包"
        binding.stageOpenBtn.addZoomAnim(viewLifecycleOwner)
        binding.stageOpenBtn.setOnClickListener {
            // Reports -2 before dismissing. The close icon below reports nothing.
            dispatchButtonClickObserver(-2)
            dismissAllowingStateLoss()
        }
        binding.stageCloseIv.setOnClickListener { dismissAllowingStateLoss() }
    }
}
