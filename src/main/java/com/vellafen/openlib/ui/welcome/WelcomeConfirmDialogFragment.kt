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
 * Asked after the welcome page was declined (see StartupFlow.showWelcomeConfirm). Agreeing stores
 * the agreement time and yields -1; going back or dismissing yields 0, which shows the welcome
 * page again.
 */
class WelcomeConfirmDialogFragment : LightDialogBindingFragment() {

    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = OpenLayoutWelcomeBinding.inflate(inflater, container, false)
        // Reuses the welcome layout with the confirm texts and hides the sub-title.
        binding.welcomeTitle.setText(R.string.open_welcome_confirm_title)
        binding.welcomeSubTitle.visibility = View.GONE
        binding.welcomeContent.setText(R.string.open_welcome_confirm_content)
        binding.welcomeAgree.setText(R.string.open_welcome_confirm_agree)
        binding.welcomeDisagree.setText(R.string.open_welcome_confirm_back)
        binding.welcomeAgree.onceClick {
            // The time is stored before dispatch, so whoever handles -1 already sees the
            // agreement.
            OpenSp.instance.welcomeProtocolTime = System.currentTimeMillis()
            // The same code as agreeing in WelcomeFragment1, so the caller can treat both alike.
            dispatchButtonClickObserver(-1)
            // Allowing state loss lets a tap close the dialog even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
        binding.welcomeDisagree.onceClick {
            dispatchButtonClickObserver(0)
            dismissAllowingStateLoss()
        }
        return binding
    }

    companion object {
        fun newInstance(): WelcomeConfirmDialogFragment = WelcomeConfirmDialogFragment()
    }
}
