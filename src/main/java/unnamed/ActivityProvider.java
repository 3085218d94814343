package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Hands out the activity's context to code that must not hold the activity itself.
 */
public interface ActivityProvider {
    /**
     * Callers may cast it to an activity type, as ActivityFeedOpener does.
     */
    @NotNull
    Context getContext();
}
