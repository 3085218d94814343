package unnamed;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class StateFlows {
    public static final int SLOTS = 2;
    /**
     * New instances, so no other value is identical to them. Compare by identity.
     */
    public static final Marker NONE = new Marker("NONE");
    public static final Marker PENDING = new Marker("PENDING");

    /**
     * Creates a mutable state flow with the given initial value; null is stored as a null marker.
     */
    @NotNull
    @StateFlowApi
    public static final <T> MutableValueHolder<T> MutableStateFlow(T value) {
        // Only null becomes the marker. Every other value is stored as given.
        return new StateFlowImpl<>(value == null ? FlowSymbols.NULL : value);
    }

    public static void noneState() {
    }

    public static void pendingState() {
    }
}
