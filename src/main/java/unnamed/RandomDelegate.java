/*
 * Adapts the java.util.Random returned by getImpl to the BaseRandom API by forwarding each call to
 * it.
 */
package unnamed;

import java.util.Random;

public abstract class RandomDelegate extends BaseRandom {
    public abstract @NonNull Random getImpl();

    @Override
    public int nextBits(int bitCount) {
        // Draws a full 32-bit int and passes it with bitCount to takeUpperBits.
        return BitUtils.takeUpperBits(getImpl().nextInt(), bitCount);
    }

    @Override
    public boolean nextBoolean() {
        return getImpl().nextBoolean();
    }

    @Override
    public @NonNull byte[] nextBytes(@NonNull byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        getImpl().nextBytes(array);
        // Fills the caller's array in place and returns that same array.
        return array;
    }

    @Override
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getImpl().nextFloat();
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public long nextLong() {
        return getImpl().nextLong();
    }

    @Override
    public int nextInt(int until) {
        // java.util.Random throws IllegalArgumentException when until is not positive.
        return getImpl().nextInt(until);
    }
}
