/*
 * Singleton facade over a SdkBridge service looked up through RouterPaths by the route
 * "/export/sdk/d" on every call. Each method forwards to that service when the lookup returns one.
 * Otherwise it falls back: the two jump methods start the activity directly, the string getters
 * return an empty string and isWallpaperServiceAlive returns false. The callback and setup methods
 * then do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class WallpaperSdkProxy implements SdkBridge {
    @NotNull
    public static final WallpaperSdkProxy INSTANCE = new WallpaperSdkProxy();
    
    public final @Nullable
    SdkBridge getSdk() {
        // Looked up anew each call, so a service registered later is picked up; a lookup that
        // yields another type makes the cast throw ClassCastException.
        return (SdkBridge) RouterPaths.INSTANCE.getSrv("/export/sdk/d");
    }
    
    @Override
    public void registerLockCallback() {
        SdkBridge sdk = getSdk();
        if (sdk != null) {
            sdk.registerLockCallback();
        }
    }
    
    @Override
    public void jumpActivity(@NotNull
    Context context, @NotNull
    Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        SdkBridge sdk = getSdk();
        if (sdk != null) {
            sdk.jumpActivity(context, intent);
        } else {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK or
            // Android throws; setFlags replaces any flags already on the intent.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
    
    @Override
    public void unregisterHmCallback(@NotNull
    HmCallback cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        SdkBridge sdk = getSdk();
        if (sdk != null) {
            sdk.unregisterHmCallback(cb);
        }
    }
    
    @Override
    public void gotoSetWallPaper(@NotNull
    Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SdkBridge sdk = getSdk();
        if (sdk != null) {
            sdk.gotoSetWallPaper(context);
        }
    }
    
    @Override
    public void jumpActivityForHome(@NotNull
    Context context, @NotNull
    Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        SdkBridge sdk = getSdk();
        if (sdk != null) {
            sdk.jumpActivityForHome(context, intent);
        } else {
            // Same direct-start fallback as jumpActivity.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
    
    @Override
    @NotNull
    public String getVersion() {
        String version;
        SdkBridge sdk = getSdk();
        if (sdk != null) {
            version = sdk.getVersion();
        } else {
            version = null;
        }
        // A missing service and a null version both become an empty string, keeping the @NotNull
        // result.
        if (version == null) {
            return "";
        } else {
            return version;
        }
    }
    
    @Override
    public boolean isWallpaperServiceAlive() {
        SdkBridge sdk = getSdk();
        if (sdk != null) {
            return sdk.isWallpaperServiceAlive();
        } else {
            return false;
        }
    }
    
    @Override
    public void registerHmCallback(@NotNull
    HmCallback cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        SdkBridge sdk = getSdk();
        if (sdk != null) {
            sdk.registerHmCallback(cb);
        }
    }
    
    @Override
    @NotNull
    public String dump() {
        SdkBridge sdk = getSdk();
        String dump;
        if (sdk != null) {
            dump = sdk.dump();
        } else {
            dump = null;
        }
        // Same empty-string fallback as getVersion.
        return dump != null ? dump : "";
    }
}
