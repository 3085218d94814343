/*
 * Supplies two collaborators: a navigator for common app functions and a switcher for third-party
 * features.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.tz.gg.pipe.kits.ThirdFuncSwitcher;

/**
 * 提供通用功能导航与第三方功能开关
 *
 */
public interface ThirdFuncDelegate {
    @NotNull
     AdNavigator getAppCommonFuncDirector();

    @NotNull
     ThirdFuncSwitcher getThirdFuncSwitcher();
}
