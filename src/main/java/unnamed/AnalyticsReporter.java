/*
 * Reports analytics events at rising detail: an id alone, an id with one label, an id with string
 * pairs, or an ad event with counts and a JSON payload.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import java.util.Map;

public interface AnalyticsReporter {
    void nativeOnEvent(@NotNull String id);

    void nativeOnEventLabel(@NotNull String id, @NotNull String label);

    void nativeOnEventMap(@NotNull String id, @NotNull Map<String, String> arrayMap);

    void reportADEvent(@NotNull String agent, @NotNull String adid, @NotNull String usedSource, @NotNull String subEvent, int count, int index, @NotNull String jsonString);
}
