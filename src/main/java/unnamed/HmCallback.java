package unnamed;

/**
 * Called by the wallpaper SDK when the home key is pressed (see HomeKeyWatcher).
 */
public interface HmCallback {
    void run();
}
