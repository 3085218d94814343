package unnamed;

import io.reactivex.rxjava3.core.Single;

public interface DisplayGate {
    /**
     * Emits a single display decision, possibly asynchronously.
     */
    @NonNull2
    Single<Boolean> shouldDisplay();
}
