/*
 * Holds two functions that ignore their receiver and always throw UnsupportedOperationException
 * when called.
 */
package unnamed;

public final class PrivateOnlyKt {
    public static final void unusableFunction(Object receiver) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }

    public static final void unusableMember(Object receiver) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }
}
