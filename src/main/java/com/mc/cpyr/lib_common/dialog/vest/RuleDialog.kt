package com.mc.cpyr.lib_common.dialog.vest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.base.app.UI
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentCornucopiaRuleDialogBinding
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import unnamed.AppComponentHolder
import unnamed.dip

/**
 * The cornucopia's activity rules; the close icon dismisses it.
 */
class RuleDialog : GameDialogFragment<LibcommonFragmentCornucopiaRuleDialogBinding>() {

    /**
     * A wider window than the other dialogs: the screen width minus 48dp. With no background
     * override, the base class's background is used.
     */
    override val dialogWindowWidth: Int get() = UI.screenWidth - AppComponentHolder.app.dip(48)

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonFragmentCornucopiaRuleDialogBinding =
        LibcommonFragmentCornucopiaRuleDialogBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.ruleContentTv.setText(R.string.libcommon_cornucopia_rule)
        // The only way out shown; nothing is reported.
        binding.ruleCloseIv.setOnClickListener { dismissAllowingStateLoss() }
    }
}
