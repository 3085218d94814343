package com.vellafen.openlib.ui.web

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.tz.gg.pipe.R
import com.tz.gg.pipe.databinding.PiLayoutWebBinding
import com.tz.gg.pipe.web.WebViewModel
import com.tz.gg.pipe.web.loadPage

/**
 * The web dialog (/open/dialog/web), e.g. a news entry's article: the page at webUrl, full screen;
 * extJs runs on the loaded page.
 */
@Route(path = "/open/dialog/web")
class WebDialogFragment : LightDialogBindingFragment() {

    /**
     * Width and height are both MATCH_PARENT, so the dialog fills the screen.
     */
    override val dialogWindowWidth: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT

    override val dialogWindowHeight: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT

    /** The dialog has no title bar: the title names its window (what accessibility reads). */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setTitle(arguments?.getString("title")) }

    /**
     * The view model is scoped to this dialog.
     */
    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<PiLayoutWebBinding>(inflater, R.layout.pi_layout_web, container, false).apply {
            // A missing webUrl or extJs argument is passed on as null.
            loadPage(this@WebDialogFragment, ViewModelProvider(this@WebDialogFragment)[WebViewModel::class.java],
                arguments?.getString("webUrl"), arguments?.getString("extJs"))
        }
}
