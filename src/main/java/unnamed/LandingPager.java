/*
 * Shows the landing pages around an ad in two ways. Two methods open an AdDialogFragment for
 * adName, tagged "AdDialogFragment", whose callback logs events against the bundle and runs block
 * when the ad ends. The other two place a fragment built from the bundle into containerId through
 * FragmentUtil and take no completion block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vellafen.openlib.ui.ad.AdDialogFragment;
import com.vellafen.openlib.ui.landing.LandingBundle;
import com.vellafen.openlib.ui.landing.PrelandingFragment;
import com.vellafen.openlib.ui.newlanding.ResultLandingFragment;

public final class LandingPager {
    @NotNull
    public static final LandingPager INSTANCE;

    static {
        INSTANCE = new LandingPager();
    }

    /**
     * Shows the ad dialog after landing. PostLandingCallback logs the back-ad show and click
     * events and runs block on close or on any failure, so the caller moves on either way.
     */
    public final void showPostLandingPager(@NotNull FragmentManager fragmentManager, @NotNull LandingBundle bundle, @NotNull String adName, @NotNull Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(adName, "adName");
        Intrinsics.checkNotNullParameter(block, "block");
        AdDialogFragment.Companion.newInstance(adName)
                .setAdCallback(new PostLandingCallback(bundle, block))
                .rxShow(fragmentManager, "AdDialogFragment");
    }

    /**
     * Places the pre-landing page into containerId (it loads its own ad, so adName is only
     * checked); there is no ad callback, so no completion block is taken.
     */
    public final void showPreLandingPageNative(@NotNull FragmentManager fragmentManager, int containerId, @NotNull LandingBundle bundle, @NotNull String adName) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(adName, "adName");
        Fragment fragment = PrelandingFragment.newInstance(bundle);
        FragmentUtil.INSTANCE.show(fragmentManager, fragment, containerId);
    }

    /**
     * Same dialog flow as showPostLandingPager, but PreLandingCallback also records a close-click
     * event before running block.
     */
    public final void showPreLandingPageNotNative(@NotNull FragmentManager fragmentManager, @NotNull LandingBundle bundle, @NotNull String adName, @NotNull Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(adName, "adName");
        Intrinsics.checkNotNullParameter(block, "block");
        AdDialogFragment.Companion.newInstance(adName)
                .setAdCallback(new PreLandingCallback(bundle, block))
                .rxShow(fragmentManager, "AdDialogFragment");
    }

    /**
     * Builds the result page from adName and bundle and places it into containerId. No callback is
     * attached, so nothing here reports when it finishes.
     */
    public final void showResultLandingPage(@NotNull FragmentManager fragmentManager, int containerId, @NotNull LandingBundle bundle, @NotNull String adName) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(adName, "adName");
        Fragment fragment = ResultLandingFragment.Companion.newInstance(adName, bundle);
        FragmentUtil.INSTANCE.show(fragmentManager, fragment, containerId);
    }
}
