/*
 * Callback contract for lifecycle changes, receiving the LifecycleOwner and the Lifecycle.Event
 * that occurred.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleListener {
    void onStateChanged(@NotNull LifecycleOwner owner, @NotNull Lifecycle.Event event);
}
