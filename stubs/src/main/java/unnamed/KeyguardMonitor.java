// Stand-in for the wallpaper daemon SDK's KeyguardMonitor: the app starts it at screen-on and stops it at screen-off (on Oppo); the stand-in watches nothing.
package unnamed;

public final class KeyguardMonitor {
    private static final KeyguardMonitor INSTANCE = new KeyguardMonitor();

    private KeyguardMonitor() {
    }

    public static KeyguardMonitor getInstance() {
        return INSTANCE;
    }

    public void start() {
    }

    public void stop() {
    }
}
