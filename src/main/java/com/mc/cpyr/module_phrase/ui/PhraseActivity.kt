/*
 * Activity at route /phrase/main that reads an unlock flag, may mark ad events as coming from
 * unlock, tints the status bar, then shows the fragment routed at /phrase/new as its whole
 * content.
 */
package com.mc.cpyr.module_phrase.ui

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.ViActivity
import com.mc.cpyr.lib_common.utils.Source
import com.mc.cpyr.module_phrase.R as PhraseR
import unnamed.AdEventReporter
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StatusBarUtil
import kotlin.jvm.JvmField

@Route(path = "/phrase/main")
class PhraseActivity : ViActivity() {

    @Autowired(name = "isUnlock")
    @JvmField
    var isUnlock: Boolean = false

    override fun initLayout() {
        // Injection must run before the check below so isUnlock holds the route extra, not its
        // false default.
        ARouter.getInstance().inject(this)
        if (isUnlock) {
            AdEventReporter.source = Source.UNLOCK
        }
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, PhraseR.color.PhraseStatusBar))
        // The cast throws if the route yields null or a non-Fragment.
        val fragment = ARouter.getInstance().build("/phrase/new").navigation() as Fragment
        // The simple class name serves as the tag, so the fragment can be found later by tag.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment, fragment.javaClass.simpleName).commit()
    }

}
