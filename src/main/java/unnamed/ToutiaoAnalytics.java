/*
 * Routed analytics module that, when allowed, registers a ToutiaoEventAgentDelegate with
 * AnalyticsDispatcher and reports its own initialization. init checks enabled first, then looks up
 * the SDK class by name, and does nothing further when that class cannot be loaded.
 */
package unnamed;

import com.dn.vi.app.cm.log.VLog;
import org.jetbrains.annotations.Nullable;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.appproxy.evs.ToutiaoEventAgentDelegate;
import com.tz.gg.pipe.kits.ThirdFuncSwitcher;
import com.tz.gg.thrid.a.toutiao.ToutiaoAnalyse;

/**
 * 头条统计
 **/

@Route(path = "/analysett/toutiao")
public final class ToutiaoAnalytics implements ToutiaoAnalyse {

    /**
     * Defaults to true: only an app delegate that implements ThirdFuncDelegate and has a non-null
     * switcher can turn this off.
     */
    public final boolean enabled() {
        BaseAppDelegate appDelegate = AppComponentHolder.INSTANCE.getAppComponent().getAppDelegate();
        ThirdFuncDelegate appFuncProvider = (appDelegate instanceof ThirdFuncDelegate ? (ThirdFuncDelegate) appDelegate : null);
        if (appFuncProvider != null) {
            ThirdFuncSwitcher thirdFuncSwitcher = appFuncProvider.getThirdFuncSwitcher();
            if (thirdFuncSwitcher != null) {
                return thirdFuncSwitcher.getAnalyseToutiao();
            }
        }
        return true;
    }

    /***
     * 头条统计 SDK 存在时注册事件代理
     */
    @Override
    public void init(@Nullable Context context) {
        if (!enabled()) {
            VLog.i("toutiao analyse disabled");
            return;
        }
        // Any lookup failure is swallowed and leaves sdkClass null, which ends init with a warning
        // instead of an error.
        Class<?> sdkClass = null;
        try {
            sdkClass = Class.forName("com.bytedance.applog.AppLog");
        } catch (Exception ignore) {}
        if (sdkClass == null) {
            VLog.w("no toutiao analyse impls");
            return;
        }
        ToutiaoEventAgentDelegate delegate = new ToutiaoEventAgentDelegate();
        delegate.init();
        AnalyticsDispatcher.INSTANCE.registerEventDelegate(delegate);
        AnalyticsDispatcher.INSTANCE.sendEvent("A_init_toutiaotj");
        VLog.i("toutiao inited");
    }

}
