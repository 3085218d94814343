package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewContainer {
    void addView(@NonNull2 View view);

    /**
     * Nullable, so callers must check it before adding children.
     */
    @Nullable2
    ViewGroup getContainer();
}
