/*
 * Converts between the Kotlin RandomBase and java.util.Random, and builds a double from two random
 * ints.
 */
package unnamed;

import java.util.Random;

import kotlin.random.KotlinRandom;

public final class PlatformRandoms {
    @InternalMarker
    public static final RandomBase platformRandom() {
        return PlatformImpls.IMPLEMENTATIONS.defaultPlatformRandom();
    }

    @NonNull
    @SinceKotlin(version = "1.3")
    public static final Random asJavaRandom(@NonNull RandomBase kotlinRandom) {
        Intrinsics.checkNotNullParameter(kotlinRandom, "$this$asJavaRandom");
        // A Kotlin random that already wraps a Java one gives that Java instance back rather than
        // a new KotlinRandom around it; asKotlinRandom unwraps a KotlinRandom the same way.
        RandomDelegate randomDelegate = (RandomDelegate) (!(kotlinRandom instanceof RandomDelegate) ? null : kotlinRandom);
        Random impl = randomDelegate != null ? randomDelegate.getImpl() : null;
        if (impl != null) {
            return impl;
        }
        return new KotlinRandom(kotlinRandom);
    }

    @NonNull
    @SinceKotlin(version = "1.3")
    public static final RandomBase asKotlinRandom(@NonNull Random javaRandom) {
        Intrinsics.checkNotNullParameter(javaRandom, "$this$asKotlinRandom");
        KotlinRandom kotlinRandom = (KotlinRandom) (!(javaRandom instanceof KotlinRandom) ? null : javaRandom);
        RandomBase impl = kotlinRandom != null ? kotlinRandom.getImpl() : null;
        if (impl != null) {
            return impl;
        }
        return new RandomSource(javaRandom);
    }

    public static final double doubleFromParts(int i, int i2) {
        // The first int is shifted left 27 bits and the second is added, then the long is divided
        // by the constant; parts 1 and 0 give 134217728 over it.
        return ((double) ((((long) i) << 27) + ((long) i2))) / 9.007199254740992E15d;
    }
}
