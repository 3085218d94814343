/*
 * Contract for styling a WbDialogs builder and building a fragment for a lock style.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import androidx.fragment.app.Fragment;

public interface FragmentCreator {

    void customStyle(@NonNull WbDialogs.Builder builder);

    @Nullable
    Fragment createFragment(@NonNull LockScreenConfig.LockStyle style, @NonNull ResultCallback callback);
}
