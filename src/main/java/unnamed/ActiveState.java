/*
 * Provides a shared LifecycleState singleton whose toString reports the state as Active.
 */
package unnamed;

public final class ActiveState implements LifecycleState {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    @NonNull2
    public String toString() {
        return "Active";
    }
}
