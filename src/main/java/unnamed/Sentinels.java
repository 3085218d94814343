/*
 * Holds REMOVE_PREPARED, one shared Marker created once at class load.
 */
package unnamed;

public final class Sentinels {
    @NonNull
    @FieldMarker
    public static final Object REMOVE_PREPARED = new Marker("REMOVE_PREPARED");

    public static void REMOVE_PREPARED$annotations() {
    }
}
