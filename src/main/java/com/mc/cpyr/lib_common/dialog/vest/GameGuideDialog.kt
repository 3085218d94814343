package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.base.app.UI
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentGameGuideDialogBinding
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.kt.addZoomAnim
import unnamed.AppComponentHolder
import unnamed.dip

/**
 * Invites the user to a game: type 0 the lottery dial, 1 the idiom quiz. The go button reports -2.
 */
class GameGuideDialog : GameDialogFragment<LibcommonFragmentGameGuideDialogBinding>() {

    companion object {
        const val KEY_TYPE = "key_guide_type"

        fun newInstance(type: Int): GameGuideDialog {
            return GameGuideDialog().apply {
                arguments = Bundle().apply { putInt(KEY_TYPE, type) }
            }
        }
    }

    /**
     * Screen width minus 74dp, the same as the other award dialogs.
     */
    override val dialogWindowWidth: Int get() = UI.screenWidth - AppComponentHolder.app.dip(74)
    override val dialogBackgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonFragmentGameGuideDialogBinding =
        LibcommonFragmentGameGuideDialogBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments fall back to type 0. Any type other than 0 gets the idiom quiz title.
        val type = arguments?.getInt(KEY_TYPE) ?: 0
        binding.gameGuideTitleTv.text = if (type == 0) "幸运转盘开启，转一转赢现金" else "猜成语赚现金活动开启"
        binding.gameGuideBtn.text = "立即参与"
        binding.gameGuideBtn.addZoomAnim(viewLifecycleOwner)
        binding.gameGuideBtn.setOnClickListener {
            // Only the go button reports -2.
            dispatchButtonClickObserver(-2)
            dismissAllowingStateLoss()
        }
        // Closing sends nothing to the observer.
        binding.gameGuideCloseIv.setOnClickListener { dismissAllowingStateLoss() }
    }
}
