/*
 * Shows the lottery dial screen. The activity is opened through an ARouter path and fills its
 * window with the fragment at "/lottery/dial". When the injected isUnlock flag is true, it first
 * tags ad event reporting with the unlock source. It also sets the status bar to the lottery
 * colour.
 */
package com.mc.cpyr.module_lottery.mvvm.view.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.ViActivity
import com.mc.cpyr.lib_common.utils.Source
import com.mc.cpyr.module_lottery.R
import unnamed.AdEventReporter
import kotlin.jvm.JvmField
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StatusBarUtil

@Route(path = "/lottery/main")
class LotteryActivity :ViActivity() {

    @JvmField
    @Autowired(name = "isUnlock")
    var isUnlock = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before isUnlock is read. Without it the field keeps its false
        // default.
        ARouter.getInstance().inject(this)
        if(isUnlock){
            AdEventReporter.setSource(Source.UNLOCK)
        }
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_lottery_main))
        switchDialFragment()
    }

    override fun initLayout() {
    }


    private fun switchDialFragment() {
        val fragment = ARouter.getInstance().build("/lottery/dial").navigation() as Fragment
        supportFragmentManager.beginTransaction().apply {
            this.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Replacing into android.R.id.content lets the fragment fill the window, since
            // initLayout sets no layout.
            this.replace(android.R.id.content, fragment, fragment::class.java.simpleName)
        }.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()

    }


}
