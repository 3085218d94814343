/*
 * Empty marker interface carrying only a version annotation.
 */
package unnamed;

@SinceVersion(version = "1.3")
public interface VersionMarker {
}
