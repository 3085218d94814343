/*
 * Builds the unlock fragment for the deep-link lock style from the online config. createFragment
 * reads the deep-link section and returns null with a warning when it is missing, marked
 * unavailable, or has no item to pick; otherwise one item is chosen at random and wrapped in an
 * UnlockDeepLinkFragment. customStyle makes the hosting dialog cancelable and not shown on the
 * lock screen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import androidx.fragment.app.Fragment;

import com.tz.gg.appproxy.config.OnlineConfig;
import com.tz.gg.zz.unlock.style.deepLink.UnlockDeepLinkFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class DeepLinkStyleFactory implements FragmentCreator {
    @NotNull
    public final UnlockDeepLinkFragment buildDeepLinkDirector(@NotNull DeviceSettings wantDp) {
        Intrinsics.checkNotNullParameter(wantDp, "wantDp");
        return UnlockDeepLinkFragment.Companion.newInstance(wantDp);
    }

    @Override
    @Nullable
    public Fragment createFragment(@NotNull LockScreenConfig.LockStyle lkStyle, @NotNull ResultCallback rcb) {
        Intrinsics.checkNotNullParameter(lkStyle, "lkStyle");
        Intrinsics.checkNotNullParameter(rcb, "rcb");
        DeepLinkConfig dProxy = null;
        // A null config and a null deep-link section both end in the "deeplink is null" branch.
        RemoteConfig itemproxy = OnlineConfig.INSTANCE.getOlData();
        if (itemproxy != null) dProxy = itemproxy.getDeepLinkCfg();
        DeepLinkConfig wantDp = dProxy;
        if (wantDp == null) {
            AppLogHolder.INSTANCE.getUnLog().w("deeplink is null");
            return null;
        } else if (!wantDp.getAvailable()) {
            AppLogHolder.INSTANCE.getUnLog().w("deeplink not available");
            return null;
        } else {
            List<DeviceSettings> items = wantDp.getItems();
            // An available section whose item list is null throws NullPointerException here
            // instead of returning null.
            Intrinsics.checkNotNull(items);
            // randomOrNull returns null only for an empty list, so an available section with zero
            // items ends in the "deep item is null" warning.
            DeviceSettings deepItem = CollectionsKt.randomOrNull(items, Random.Default);
            if (deepItem == null) {
                AppLogHolder.INSTANCE.getUnLog().w("deep item is null");
                return null;
            } else return this.buildDeepLinkDirector(deepItem);
        }
    }

    @Override
    public void customStyle(@NotNull WbDialogs.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setShowOnLockScreen(false);
        builder.setCancelable(true);
    }
}
