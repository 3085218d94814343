package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.cm.log.VLog
import com.tz.gg.thrid.a.gdt.GdtAnalyse

/** gdt 追踪: starts GdtAnalytics when its switch is on. */
@Route(path = RouterPaths.SRV_ANALYSE_GDT)
class GdtAnalyseService : GdtAnalyse {

    fun enabled(): Boolean {
        // Treated as enabled when the delegate is not a ThirdFuncDelegate or has no switcher.
        return (AppComponentHolder.appComponent.appDelegate as? ThirdFuncDelegate)?.thirdFuncSwitcher?.analyseGdt ?: true
    }

    override fun init(context: Context?) {
        if (!enabled()) {
            VLog.i("gdt analyse disabled")
            return
        }
        GdtAnalytics(context ?: return).initSDK()
    }
}
