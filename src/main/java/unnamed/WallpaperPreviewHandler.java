/*
 * Handles wallpaper and activity callbacks from DaemonCallback. It picks the preview resource for
 * the device and sends analytics events when the wallpaper surface appears. It posts a
 * HomeBackEvent on the EventBus after moving home back, and on Oppo it reopens the main activity
 * when a preview surface is destroyed.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.os.Build;

import com.tz.gg.pipe.d.DConfigManager;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 壁纸设置相关的 DaemonCallback 实现
 */
public final class WallpaperPreviewHandler extends DaemonCallback {

    @NotNull
    public static final WallpaperCompanion Companion = new WallpaperCompanion(null);

    /**
     * Log tag used in onWallPaperSurfaceCreated.
     */
    @NotNull
    public static final String TAG = "DDCb";

    @Override
    public int getWallPaperPreviewRes() {
        // With no wallpaper config the method returns 0.
        WallpaperRes wallpaperRes = DConfigManager.Companion.getInstance().getWallpaperRes();
        int r = 0;
        if (wallpaperRes != null) {
            // Huawei on API 27 (O_MR1): model JSN-AL00 gets getRes, and any other model gets
            // getRes2.
            if (RomUtils.isHuawei() && Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                Intrinsics.checkNotNullExpressionValue(Build.MODEL, "Build.MODEL");
                r = Intrinsics.areEqual("JSN-AL00", Build.MODEL) ? wallpaperRes.getRes() : wallpaperRes.getRes2();
            } else if (RomUtils.isMiui() && (Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1)) {
                // MIUI on API 27 or 28 gets getRes2. The Huawei branch is checked first.
                r = wallpaperRes.getRes2();
            } else {
                // Every device not matched above gets getRes.
                r = wallpaperRes.getRes();
            }
        }
        return r;
    }

    @Override
    public void moveHomeBack() {
        // super runs first, then the event is posted. Any exception from posting is printed, not
        // thrown.
        super.moveHomeBack();
        try {
            EventBus.getDefault().post(new HomeBackEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityPopFailed(@Nullable String msg) {
        super.onActivityPopFailed(msg);
        AnalyticsDispatcher.INSTANCE.sendEvent("act_pop_failed");
    }

    @Override
    public void onWallPaperSurfaceCreated(boolean preview) {
        DdsLogger.INSTANCE.i(TAG, "onWallPaperSurfaceCreated preview:" + preview);
        // When preview is false, the method refreshes the wallpaper status and sends the success
        // event. When preview is true, it sends only the show event.
        if (!preview) {
            PhoneInfo.INSTANCE.updateWallpaperStatus();
            AnalyticsDispatcher.INSTANCE.sendEvent("app_wallpaper_setting_success");
        } else {
            AnalyticsDispatcher.INSTANCE.sendEvent("app_wallpaper_setting_show");
        }
    }

    @Override
    public void onWallPaperSurfaceDestroyed(boolean preview) {
        // Only a preview surface on Oppo triggers reopening the main activity, started from the
        // app context.
        if (preview && RomUtils.isOppo()) {
            ActivityUtils.startActivitySafe(AppComponentHolder.INSTANCE.getApp(), DConfigManager.Companion.getInstance().getMainActivity());
        }
    }

    /**
     * Companion with no members of its own.
     */
    public static final class WallpaperCompanion {
        public WallpaperCompanion() {
        }

        public WallpaperCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
