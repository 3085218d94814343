/*
 * Turns ad status updates from the dialog before landing into tracking calls keyed by
 * bundle.getKey(). Show and click are only logged. Close logs a close click and then runs block,
 * and failures run block directly, so the flow continues in every ending case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.vellafen.apilib.ad.entity.AdStatus;
import com.vellafen.openlib.ui.landing.LandingBundle;

public final class PreLandingCallback implements AdStatusCallback<AdStatus> {
    public final LandingBundle bundle;
    public final Function0<Unit> block;

    public PreLandingCallback(LandingBundle bundle2, Function0<Unit> block2) {
        this.bundle = bundle2;
        this.block = block2;
    }

    @Override
    public void callback(@NotNull AdStatus t) {
        Intrinsics.checkNotNullParameter(t, "t");
        switch (t) {
            case SHOW_SUCCESS:
                WifiLevelEvents.INSTANCE.stWifiLevelBeforeAdShow(this.bundle.getKey());
                return;
            case CLICK:
                WifiLevelEvents.INSTANCE.stWifiLevelBeforeAdClick(this.bundle.getKey());
                return;
            case CLOSE:
                // The close click is logged before block runs, so it is recorded before whatever
                // block does next.
                WifiLevelEvents.INSTANCE.stWifiLevelBeforeAdCloseClick(this.bundle.getKey());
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
