package com.vellafen.openlib.ui.welcome

import android.os.Bundle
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
 * Welcome page with a caller-given title and sub-title (see SplashHelper.showWelcome). Agreeing
 * stores the agreement time and yields 1; disagreeing or dismissing yields 0.
 */
class WelcomeFragment : LightDialogBindingFragment() {

    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = OpenLayoutWelcomeBinding.inflate(inflater, container, false)
        // Throws if the fragment was not made by newInstance.
        val args = requireArguments()
        // A missing argument reads as "". An empty sub-title hides its line.
        val subTitle = args.getString(ARG_SUB_TITLE).orEmpty()
        binding.welcomeTitle.text = args.getString(ARG_TITLE).orEmpty()
        binding.welcomeSubTitle.text = subTitle
        binding.welcomeSubTitle.visibility = if (subTitle.isEmpty()) View.GONE else View.VISIBLE
        binding.welcomeContent.setText(R.string.open_welcome_content)
        binding.welcomeAgree.setText(R.string.open_welcome_agree)
        binding.welcomeDisagree.setText(R.string.open_welcome_disagree)
        binding.welcomeAgree.onceClick {
            // Stored before dispatch, so whoever handles 1 already sees the agreement.
            OpenSp.instance.welcomeProtocolTime = System.currentTimeMillis()
            // Agreeing gives 1 here, unlike the -1 of WelcomeFragment1 and the confirm dialog, so
            // callers must not mix the two pages up.
            dispatchButtonClickObserver(1)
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
        private const val ARG_TITLE = "title"
        private const val ARG_SUB_TITLE = "subTitle"

        fun newInstance(title: String, subTitle: String): WelcomeFragment {
            return WelcomeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_SUB_TITLE, subTitle)
                }
            }
        }
    }
}
