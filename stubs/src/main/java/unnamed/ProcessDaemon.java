// Stand-in for the wallpaper daemon SDK's ProcessDaemon (the SDK behind the route "/export/sdk/d"): holds the app's daemon callback.
package unnamed;

public final class ProcessDaemon {
    private static final ProcessDaemon INSTANCE = new ProcessDaemon();

    private volatile DaemonCallback callback = new DaemonCallback();

    private ProcessDaemon() {
    }

    public static ProcessDaemon getInstance() {
        return INSTANCE;
    }

    /** The app's callback; the SDK's own (which does nothing) until the app sets one. */
    public DaemonCallback getCallback() {
        return callback;
    }

    public void setCallback(DaemonCallback callback) {
        this.callback = callback;
    }
}
