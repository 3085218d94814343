/*
 * Turns ad status updates from the dialog after landing into tracking calls keyed by
 * bundle.getKey(). It runs block when the ad is closed and also when it fails to load or show, so
 * the waiting flow continues on both paths. Statuses without a case are ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.vellafen.apilib.ad.entity.AdStatus;
import com.vellafen.openlib.ui.landing.LandingBundle;

public final class PostLandingCallback implements AdStatusCallback<AdStatus> {
    public final LandingBundle bundle;
    public final Function0<Unit> block;

    public PostLandingCallback(LandingBundle bundle2, Function0<Unit> block2) {
        this.bundle = bundle2;
        this.block = block2;
    }

    @Override
    public void callback(@NotNull AdStatus t) {
        Intrinsics.checkNotNullParameter(t, "t");
        switch (t) {
            case SHOW_SUCCESS:
                WifiLevelEvents.INSTANCE.stWifiLevelBackAdShow(this.bundle.getKey());
                return;
            case CLICK:
                WifiLevelEvents.INSTANCE.stWifiLevelBackAdClick(this.bundle.getKey());
                return;
            // Closing only continues the flow; no close event is logged here, unlike
            // PreLandingCallback.
            case CLOSE:
                this.block.invoke();
                return;
            case LOAD_FAILED:
            case SHOW_FAILED:
            case UNKNOWN:
                this.block.invoke();
                return;
            default:
                return;
        }
    }
}
