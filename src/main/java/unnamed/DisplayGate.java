/*
 * Answers asynchronously, as one Boolean emitted by a Single, whether something should be
 * displayed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Single;

public interface DisplayGate {
    @NotNull
    Single<Boolean> shouldDisplay();
}
