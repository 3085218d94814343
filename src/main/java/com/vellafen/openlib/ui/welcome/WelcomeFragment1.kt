package com.vellafen.openlib.ui.welcome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.vellafen.openlib.R
import com.vellafen.openlib.databinding.OpenLayoutWelcomeBinding
import com.vellafen.openlib.gen.OpenSp
import unnamed.onceClick

/**
 * The start-up flow's welcome page (see StartupFlow.showWelcome). Agreeing stores the agreement
 * time and yields -1; disagreeing or dismissing yields 0, which leads to the confirm dialog.
 */
class WelcomeFragment1 : LightDialogBindingFragment() {

    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = OpenLayoutWelcomeBinding.inflate(inflater, container, false)
        binding.welcomeTitle.setText(R.string.open_welcome_title)
        // Fixed title and no sub-title, unlike WelcomeFragment.
        binding.welcomeSubTitle.visibility = View.GONE
        binding.welcomeContent.setText(R.string.open_welcome_content)
        binding.welcomeAgree.setText(R.string.open_welcome_agree)
        binding.welcomeDisagree.setText(R.string.open_welcome_disagree)
        binding.welcomeAgree.onceClick {
            OpenSp.instance.welcomeProtocolTime = System.currentTimeMillis()
            // -1, not 1 as in WelcomeFragment. The confirm dialog uses the same code for agreeing.
            dispatchButtonClickObserver(-1)
            dismissAllowingStateLoss()
        }
        // Disagreeing stores nothing, so welcomeProtocolTime stays as it was.
        binding.welcomeDisagree.onceClick {
            dispatchButtonClickObserver(0)
            dismissAllowingStateLoss()
        }
        return binding
    }

    companion object {
        fun newInstance(): WelcomeFragment1 = WelcomeFragment1()
    }
}
