/*
 * Loads into a given holder, returning a boolean result, and can be closed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
public interface Loader {
    void close();

    <T> boolean load(@NotNull AdTargetContainer<T> holder);
}
