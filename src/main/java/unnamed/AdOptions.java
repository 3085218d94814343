package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the results of an ad shown through the ad manager.
 */
public interface AdOptions {

    void callback(@NotNull AdResult adResult);
}
