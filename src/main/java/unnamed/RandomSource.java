/*
 * Wraps a supplied java.util.Random and returns that same instance from getImpl.
 */
package unnamed;

import java.util.Random;

public final class RandomSource extends RandomDelegate {

    public final Random random;

    public RandomSource(@NonNull2 Random impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        // Keeps the reference itself, not a copy.
        this.random = impl;
    }

    @Override
    @NonNull2
    public Random getImpl() {
        return this.random;
    }
}
