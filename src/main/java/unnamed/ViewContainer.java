package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.view.View;
import android.view.ViewGroup;

public interface ViewContainer {
    void addView(@NotNull View view);

    /**
     * Nullable, so callers must check it before adding children.
     */
    @Nullable
    ViewGroup getContainer();
}
