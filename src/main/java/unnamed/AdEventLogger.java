/*
 * Implements the event agent by writing each event and each ad-shown notice as a debug line to the
 * "event" scoped logger. Nothing is sent elsewhere, and every call fetches the scoped logger
 * afresh.
 */
package unnamed;

import com.dn.vi.app.cm.log.VLog;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import java.util.Map;

public final class AdEventLogger implements EventAgent {
    private final VLog.Logger eventLogger() {
        return VLog.scoped("event");
    }

    @Override
    public void sendEvent(@NonNull String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        eventLogger().d("ev: " + event);
    }

    @Override
    public void sendEventMap(@NonNull String event, @NonNull Map<String, String> map) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(map, "map");
        // Only the number of entries is logged, never the keys or values: an event "open" with two
        // entries logs "ev: open, with map [2]".
        eventLogger().d("ev: " + event + ", with map [" + map.size() + ']');
    }

    @Override
    public void onAdShown(@NonNull String sid, @NonNull String adName, @NonNull String type) {
        Intrinsics.checkNotNullParameter(sid, "sid");
        Intrinsics.checkNotNullParameter(adName, "adName");
        Intrinsics.checkNotNullParameter(type, "type");
        eventLogger().d("ad show: " + sid + ", " + adName + ", " + type);
    }
}
