package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import org.jetbrains.annotations.NotNull;

/**
 * Adds lifecycle observers for code that holds a Lifecycle and an observer.
 */
public final class LifecycleHelper {

    private LifecycleHelper() {
    }

    public static void addObserver(@NotNull Lifecycle lifecycle, @NotNull LifecycleObserver observer) {
        // addObserver replays events up to the lifecycle's current state, so a late observer still
        // receives ON_CREATE and ON_START.
        lifecycle.addObserver(observer);
    }
}
