/*
 * Supplies the Fragment that a host shows as its content. An implementation may throw a
 * RuntimeException instead of returning one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.fragment.app.Fragment;

public interface ContentFragmentHolder {
    /**
     * 提供 fragment
     */
    @NotNull
    Fragment getContentFragment() throws RuntimeException;
}
