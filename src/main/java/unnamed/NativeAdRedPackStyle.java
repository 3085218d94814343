/*
 * Builds the red-pack styled unlock popup. createFragment looks up ad metadata for the lock style
 * in the app's position config and wraps it in an UnlockAdTemp1Fragment, which reports through
 * PopupMoneyEventReporter. customStyle makes the dialog centered, padded on all sides and
 * cancelable.
 */
package unnamed;

import com.tz.gg.pipe.AdMeta;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.view.Gravity;

import androidx.fragment.app.Fragment;

import com.dn.vi.app.base.app.UI;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.zz.unlock.style.redPack.UnlockAdTemp1Fragment;

public final class NativeAdRedPackStyle implements FragmentCreator {
    @Nullable
    @Override
    public Fragment createFragment(@NotNull LockScreenConfig.LockStyle lkStyle, @NotNull ResultCallback rcb) {
        Intrinsics.checkNotNullParameter(lkStyle, "lkStyle");
        Intrinsics.checkNotNullParameter(rcb, "rcb");
        AdPositionManager xyxConfig = AppProxy.INSTANCE.getXyxConfig();
        // When either lookup fails, the method returns null instead of throwing, and each case
        // logs its own message.
        if (xyxConfig == null) {
            AppLogHolder.INSTANCE.getUnLog().e("RedPackAdStyle.createFragment error, xyxConfig is null");
            return null;
        }
        AdMeta adMeta = xyxConfig.findPop(lkStyle.getStyle());
        if (adMeta == null) {
            AppLogHolder.INSTANCE.getUnLog().e("RedPackAdStyle.createFragment error, adMeta is null");
            return null;
        }
        // The reporter is a Consumer of integers that turns event codes into analytics events.
        return UnlockAdTemp1Fragment.Companion.newInstance(adMeta, PopupMoneyEventReporter.INSTANCE);
    }

    @Override
    public void customStyle(@NotNull WbDialogs.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The same bound padding value is used for all four sides.
        builder.setGravity(Gravity.CENTER)
                .setPadding(
                        UI.INSTANCE.getBoundPadding(),
                        UI.INSTANCE.getBoundPadding(),
                        UI.INSTANCE.getBoundPadding(),
                        UI.INSTANCE.getBoundPadding()
                )
                .setCancelable(true);


    }
}
