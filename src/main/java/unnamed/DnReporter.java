package unnamed;

import com.vimedia.core.kinetic.api.DNReport;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards analytics events to DNReport, passing event names and labels through unchanged.
 */
public final class DnReporter implements AnalyticsReporter {
    public final HashMap<String,String> cache = new HashMap<>(0);

    @Override
    public void nativeOnEvent(@NonNull2 String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        DNReport.reportEvent(event);
    }

    @Override
    public void nativeOnEventLabel(@NonNull2 String event, @NonNull2 String label) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(label, "label");
        DNReport.reportEvent(event, label);
    }

    @Override
    public void nativeOnEventMap(@NonNull2 String event, @NonNull2 Map<String, String> map) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(map, "map");
        // An empty map is reported as a plain event rather than with an empty attribute map.
        if (map.isEmpty()) {
            DNReport.reportEvent(event);
        } else {
            DNReport.reportEvent(event, map);
        }

    }

    @Override
    public void reportADEvent(@NonNull2 String sid, @NonNull2 String adType, @NonNull2 String openType, @NonNull2 String adPositionName, int adPositionId, int scenario, @NonNull2 String param) {
        Intrinsics.checkNotNullParameter(sid, "sid");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(openType, "openType");
        Intrinsics.checkNotNullParameter(adPositionName, "adPositionName");
        Intrinsics.checkNotNullParameter(param, "param");
    }
}
