package com.mc.cpyr.cssl.main.view.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.ViActivity
import unnamed.ObjectHolder
import unnamed.SystemUiHelper.INSTANCE as SystemUiHelper

/**
 * Full-screen host of the fragment a page hands it in [ObjectHolder] ("Contain:Fragment"), such as
 * the pre-landing and landing pages.
 */
@Route(path = "/app/page/fullscreen/container")
class FullScreenContainerActivity : ViActivity() {

    override fun initLayout() {
        // With nothing handed over, or an object that isn't a Fragment, there is nothing to host
        // and the page closes at once.
        val fragment = ObjectHolder.getInstance().get("Contain:Fragment") as? Fragment
        if (fragment == null) {
            finish()
            return
        }
        SystemUiHelper.hideSystemUI(window)
        // Placed in android.R.id.content, the fragment's view fills the whole window. No layout of
        // its own is set.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
