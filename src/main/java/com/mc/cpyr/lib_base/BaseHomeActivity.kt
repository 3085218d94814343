package com.mc.cpyr.lib_base

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ViActivity
import com.mc.cpyr.lib_base.databinding.LibBaseHomeBinding
import unnamed.ModuleRoutes

/**
 * Host page for a fragment route (see HomeIntercept): shows the fragment that the "path" extra
 * routes to.
 */
@Route(path = ModuleRoutes.BASE_HOME_ACT)
class BaseHomeActivity : ViActivity() {

    override fun initLayout() {
        val binding = LibBaseHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val path = intent.getStringExtra("path")
        // Without a path the page stays open with an empty container.
        if (path.isNullOrEmpty()) {
            return
        }
        // A fragment route returns the fragment instance. Any other result leaves the container
        // empty.
        val page = ARouter.getInstance().build(path).navigation(this)
        if (page is Fragment) {
            supportFragmentManager.beginTransaction()
                .replace(binding.baseHomeContainer.id, page)
                .commit()
        }
    }
}
