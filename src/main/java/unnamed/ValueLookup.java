/*
 * Adds lookup of a match group by name; the lookup may return null.
 */
package unnamed;

@SinceKotlin(version = "1.1")
public interface ValueLookup extends MatchGroupCollection {
    @Nullable2
    MatchGroup get(@NonNull2 String name);
}
