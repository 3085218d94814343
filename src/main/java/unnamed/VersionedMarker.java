/*
 * Declares an empty marker interface tagged with the SinceVersion annotation.
 */
package unnamed;

@SinceVersion(version = "1.1")
public interface VersionedMarker {
}
