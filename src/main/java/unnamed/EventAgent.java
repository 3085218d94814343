package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

/**
 * Where analytics events go: each analytics service (Umeng, Toutiao, ...) is one agent.
 */
public interface EventAgent {
    void sendEvent(@NotNull String event);

    void sendEventMap(@NotNull String event, @NotNull Map<String, String> map);

    void onAdShown(@NotNull String sid, @NotNull String adName, @NotNull String type);
}
