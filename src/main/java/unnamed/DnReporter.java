/*
 * Implements AnalyticsReporter by forwarding event names, labels and parameter maps to DNReport's
 * static reportEvent overloads. Kotlin null checks come first and throw on a null object argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.vimedia.core.kinetic.api.DNReport;

import java.util.HashMap;
import java.util.Map;

public final class DnReporter implements AnalyticsReporter {
    public final HashMap<String,String> cache = new HashMap<>(0);

    @Override
    public void nativeOnEvent(@NotNull String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        DNReport.reportEvent(event);
    }

    @Override
    public void nativeOnEventLabel(@NotNull String event, @NotNull String label) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(label, "label");
        DNReport.reportEvent(event, label);
    }

    @Override
    public void nativeOnEventMap(@NotNull String event, @NotNull Map<String, String> map) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(map, "map");
        // An empty map is reported with the name-only overload, so this method never passes
        // DNReport an empty parameter map.
        if (map.isEmpty()) {
            DNReport.reportEvent(event);
        } else {
            DNReport.reportEvent(event, map);
        }

    }

    @Override
    public void reportADEvent(@NotNull String sid, @NotNull String adType, @NotNull String openType, @NotNull String adPositionName, int adPositionId, int scenario, @NotNull String param) {
        // Only the five object arguments are null-checked; adPositionId and scenario are
        // primitives.
        Intrinsics.checkNotNullParameter(sid, "sid");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(openType, "openType");
        Intrinsics.checkNotNullParameter(adPositionName, "adPositionName");
        Intrinsics.checkNotNullParameter(param, "param");
    }
}
