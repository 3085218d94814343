package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The lock-screen plugins: each event is passed to every registered plugin in the order added.
 */
public final class PluginManager implements LockScreenListener {
    /**
     * Copy-on-write: each loop runs over a snapshot, so a plugin can add or remove plugins during
     * a callback without a ConcurrentModificationException. The change takes effect from the next
     * event.
     */
    private final CopyOnWriteArrayList<LockScreenListener> plugins = new CopyOnWriteArrayList<>();

    public void addPlugin(@NonNull LockScreenListener plugin) {
        // A plugin that is already present is not added again, so each event reaches it only once.
        plugins.addIfAbsent(plugin);
    }

    public void remove(@NonNull LockScreenListener plugin) {
        plugins.remove(plugin);
    }

    @Override
    public void onScreenOn() {
        for (LockScreenListener plugin : plugins) {
            plugin.onScreenOn();
        }
    }

    @Override
    public void onScreenOff() {
        for (LockScreenListener plugin : plugins) {
            plugin.onScreenOff();
        }
    }

    @Override
    public void onUserPresent() {
        for (LockScreenListener plugin : plugins) {
            plugin.onUserPresent();
        }
    }

    @Override
    public void onLockScreenError(@NonNull Throwable throwable) {
        for (LockScreenListener plugin : plugins) {
            plugin.onLockScreenError(throwable);
        }
    }

    @Override
    public void onLockScreenConsiderShow(boolean isShow) {
        for (LockScreenListener plugin : plugins) {
            plugin.onLockScreenConsiderShow(isShow);
        }
    }
}
