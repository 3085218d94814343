package unnamed;

import android.view.View;

/**
 * Subclasses bind content to the given view, which is declared non-null.
 */
public abstract class ViewBinder {
    public abstract void bindView(@NonNull2
    View view);
}
