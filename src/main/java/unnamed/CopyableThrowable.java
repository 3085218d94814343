/*
 * Lets a throwable make a copy of its own type; createCopy may return null.
 */
package unnamed;

@ExperimentalCoroutinesApi
public interface CopyableThrowable<T extends Throwable & CopyableThrowable<T>> {
    @Nullable2
    T createCopy();
}
