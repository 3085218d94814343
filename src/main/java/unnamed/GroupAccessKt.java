package unnamed;

public final class GroupAccessKt {
    /**
     * Looks up a captured group by name; only collections that support named lookup can answer.
     */
    @SinceKotlin(version = "1.2")
    @Nullable2
    public static final CapturedGroup get(@NonNull2 CapturedGroups receiver, @NonNull2 String name) {
        Intrinsics.checkNotNullParameter(receiver, "$this$get");
        Intrinsics.checkNotNullParameter(name, "name");
        // Only ValueLookup implementations support names; any other CapturedGroups throws rather
        // than returning null.
        ValueLookup valueLookup = (ValueLookup) (!(receiver instanceof ValueLookup) ? null : receiver);
        if (valueLookup == null) {
            throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
        }
        return valueLookup.get(name);
    }
}
