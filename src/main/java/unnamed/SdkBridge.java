package unnamed;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * The wallpaper SDK's service, looked up by WallpaperSdkProxy at the route "/export/sdk/d": lock
 * and home-key callbacks, activity jumps, the wallpaper setting page and its state.
 */
public interface SdkBridge {
    void registerLockCallback();

    void jumpActivity(@NotNull Context context, @NotNull Intent intent);

    void jumpActivityForHome(@NotNull Context context, @NotNull Intent intent);

    void gotoSetWallPaper(@NotNull Context context);

    /**
     * The HmCallback passed to unregisterHmCallback must be the same instance that was registered.
     */
    void registerHmCallback(@NotNull HmCallback cb);

    void unregisterHmCallback(@NotNull HmCallback cb);

    @NotNull
    String getVersion();

    boolean isWallpaperServiceAlive();

    @NotNull
    String dump();
}
