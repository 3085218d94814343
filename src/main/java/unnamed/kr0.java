/*
 * Empty static methods that exist only to carry annotations; calling them does nothing.
 */
package unnamed;

// Annotation holders for type aliases.
public final class kr0 {
    @hb0(version = "1.1")
    public static void Appendable$annotations() {}

    @hb0(version = "1.4")
    @mc0(markerClass = da0.class)
    public static void CharacterCodingException$annotations() {}

    @hb0(version = "1.1")
    public static void StringBuilder$annotations() {}
}
