/*
 * A shared singleton that forwards screen and lock-screen events to one PluginManager. Any
 * Exception thrown while forwarding is logged and swallowed, so it never reaches the caller.
 * Plugins are added and removed directly, or swapped through setPluginStateImpl, which tracks a
 * single current plugin. All of this state is static and shared by every caller.
 */
package unnamed;

import com.dn.vi.app.cm.log.VLog;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
public final class ScreenEventDispatcher implements LockScreenListener {
    @NotNull
    public static final ScreenEventDispatcher INSTANCE = new ScreenEventDispatcher();
    /**
     * The one plugin managed by setPluginStateImpl. It is tracked separately from the plugins
     * added through addPlugin.
     */
    public static LockScreenListener currentPlugin;
    public static final PluginManager pluginManager = new PluginManager();

    @Override
    public void onScreenOn() {
        try {
            pluginManager.onScreenOn();
        } catch (Exception e) {
            VLog.printErrStackTrace(e, "");
        }
    }

    @Override
    public void onScreenOff() {
        try {
            pluginManager.onScreenOff();
        } catch (Exception e) {
            VLog.printErrStackTrace(e, "");
        }
    }

    @Override
    public void onUserPresent() {
        try {
            pluginManager.onUserPresent();
        } catch (Exception e) {
            VLog.printErrStackTrace(e, "");
        }
    }

    @Override
    public void onLockScreenConsiderShow(boolean enabled) {
        try {
            pluginManager.onLockScreenConsiderShow(enabled);
        } catch (Exception e) {
            VLog.printErrStackTrace(e, "");
        }
    }

    @Override
    public void onLockScreenError(@NotNull Throwable e) {
        // A null Throwable throws here, before the try block, so that exception is not swallowed.
        Intrinsics.checkNotNullParameter(e, "e");
        try {
            pluginManager.onLockScreenError(e);
        } catch (Exception ex) {
            VLog.printErrStackTrace(ex, "");
        }
    }

    public final void addPlugin$NewsFeed_release(@NotNull LockScreenListener plugin) {
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        pluginManager.addPlugin(plugin);
    }

    public final void removePlugin$NewsFeed_release(@NotNull LockScreenListener plugin) {
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        pluginManager.remove(plugin);
    }

    /**
     * Replaces the current plugin. The old plugin is removed only when it differs from the new
     * one. A non-null plugin is always passed to addPlugin, even when it equals the old one, so
     * how duplicates are handled is up to PluginManager. Passing null removes the old plugin and
     * adds nothing.
     */
    public final void setPluginStateImpl(@Nullable LockScreenListener plugin) {
        LockScreenListener oldPlugin = currentPlugin;
        currentPlugin = plugin;
        if (!Intrinsics.areEqual(oldPlugin, plugin)) {
            if (oldPlugin != null) {
                pluginManager.remove(oldPlugin);
            }
        }
        if (plugin != null) {
            pluginManager.addPlugin(plugin);
        }
    }
}
