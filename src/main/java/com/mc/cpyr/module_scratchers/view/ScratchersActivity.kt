/*
 * Activity at route /scratchers/pages/main that tints the status bar and fills its content view
 * with the fragment routed at /scratchers/pages/home.
 */
package com.mc.cpyr.module_scratchers.view

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.ViActivity
import com.mc.cpyr.module_scratchers.R as ScratchersR
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StatusBarUtil

@Route(path = "/scratchers/pages/main")
class ScratchersActivity : ViActivity() {

    override fun initLayout() {
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, ScratchersR.color.colorStatusBar))
        val fragment = ARouter.getInstance().build("/scratchers/pages/home").navigation() as Fragment
        // With no tag given, the fragment can be found only by container id.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
