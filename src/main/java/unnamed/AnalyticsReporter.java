package unnamed;

import java.util.Map;

/**
 * Event sink. All string parameters are non-null, so pass empty strings rather than null.
 */
public interface AnalyticsReporter {
    void nativeOnEvent(@NonNull2 String id);

    void nativeOnEventLabel(@NonNull2 String id, @NonNull2 String label);

    void nativeOnEventMap(@NonNull2 String id, @NonNull2 Map<String, String> arrayMap);

    void reportADEvent(@NonNull2 String agent, @NonNull2 String adid, @NonNull2 String usedSource, @NonNull2 String subEvent, int count, int index, @NonNull2 String jsonString);
}
