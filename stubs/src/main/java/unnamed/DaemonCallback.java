// Stand-in for the wallpaper daemon SDK's DaemonCallback: what the daemon tells the app; each call does nothing unless the app overrides it.
package unnamed;

public class DaemonCallback {
    /** The drawable the wallpaper preview shows; 0 for none. */
    public int getWallPaperPreviewRes() {
        return 0;
    }

    public void moveHomeBack() {
    }

    public void onActivityPopFailed(String msg) {
    }

    public void onWallPaperSurfaceCreated(boolean preview) {
    }

    public void onWallPaperSurfaceDestroyed(boolean preview) {
    }
}
