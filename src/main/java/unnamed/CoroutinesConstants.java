/*
 * Holds the system property name for the kotlinx.coroutines IO parallelism setting.
 */
package unnamed;

public final class CoroutinesConstants {
    
    @NonNull2
    public static final String IO_PARALLELISM_PROPERTY_NAME = "kotlinx.coroutines.io.parallelism";
}
