package com.tz.gg.pipe.web

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.ViActivity
import com.tz.gg.pipe.R
import com.tz.gg.pipe.databinding.PiLayoutWebBinding

/**
 * The web page (/pipe/page/web): its title in the bar and the page at webUrl. The callers name
 * what they open by contentKey; acceptDeeplink lets the page's app links open their apps.
 */
@Route(path = "/pipe/page/web")
class WebActivity : ViActivity() {

    override fun initLayout() {
        // A missing "title" extra leaves the title null.
        title = intent.getStringExtra("title")
        // A missing webUrl gives null, so nothing loads. acceptDeeplink defaults to false, so
        // non-http links stay in the page.
        DataBindingUtil.setContentView<PiLayoutWebBinding>(this, R.layout.pi_layout_web).loadPage(
            this, ViewModelProvider(this)[WebViewModel::class.java], intent.getStringExtra("webUrl"),
            acceptDeeplink = intent.getBooleanExtra("acceptDeeplink", false)
        )
    }
}
