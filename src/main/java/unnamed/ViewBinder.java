/*
 * Abstract base with one bindView hook that subclasses implement for a given View.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.view.View;

public abstract class ViewBinder {
    public abstract void bindView(@NotNull
    View view);
}
