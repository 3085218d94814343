/*
 * Incomplete state carrying only an active flag and no node list; toString shows Empty{Active} or
 * Empty{New}.
 */
package unnamed;

public final class EmptyState implements Incomplete {
    public final boolean isActive;

    public EmptyState(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    @NonNull2
    public String toString() {
        return "Empty{" + (isActive() ? "Active" : "New") + '}';
    }

    @Override
    @Nullable2
    public NodeList getList() {
        return null;
    }
}
