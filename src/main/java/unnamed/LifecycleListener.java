package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleListener {
    /**
     * Called with the owner whose lifecycle produced the event.
     */
    void onStateChanged(@NonNull2 LifecycleOwner owner, @NonNull2 Lifecycle.Event event);
}
