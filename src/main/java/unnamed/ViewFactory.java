/*
 * Factory for a view built from a context and an AdViewContext. createView may return null, so
 * callers must allow for no view.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import android.content.Context;
import android.view.View;

public interface ViewFactory {

    @Nullable
    View createView(@NonNull Context context, @NonNull AdViewContext adViewContext);
}
