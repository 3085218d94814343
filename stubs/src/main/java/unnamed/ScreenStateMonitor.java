// Stand-in for the wallpaper daemon SDK's ScreenStateMonitor: only its callback type, which the app implements.
package unnamed;

public final class ScreenStateMonitor {
    private ScreenStateMonitor() {
    }

    public interface Callback {
        void onScreenStatusChanged(boolean on);
    }
}
