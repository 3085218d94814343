/*
 * Adjusts the status and navigation bars of an Android window and sizes title bars so they sit
 * below a transparent status bar. The public setters return this so calls can be chained, and each
 * checks the SDK level before calling an API that needs it. immersiveSystemUi and the hide/show
 * methods reuse the private flag and cutout helpers. setTitleBar uses getStatusBarHeight and hands
 * off to TitleBarOffsetTask when the view's height is not yet a fixed size.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.content.Context;
import kotlin.math.MathKt;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 全面屏
 *
 *
 * 状态栏 -
 * [setStatusBarColor] [setTitleBar]
 **/
public final class SystemUiHelper {

    @NotNull
    public static final SystemUiHelper INSTANCE = new SystemUiHelper();

    /**
     * From Lollipop the status bar is made transparent and layout extends under it. On KitKat only
     * the translucent-status window flag is available, and earlier versions are left unchanged.
     */
    private final void applyImmersiveFlags(Window window) {
        final int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
            final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(flags);
        } else if (SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Below Android P the window is left untouched. From P, content may extend into the cutout on
     * short edges. The attributes are read, changed and set back, because editing the returned
     * object alone does not apply it.
     */
    private final void applyCutoutMode(Window window) {
        final int SDK_INT = Build.VERSION.SDK_INT;
        // 9.0以后的异形屏适配
        if (SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    /**
     * Returns 0 when the system dimen is missing. If the app's pixel size is larger than the
     * system's (the app runs at a higher density), the app value is rescaled by the system-to-app
     * density ratio. For example, 72 px at app density 3 with system density 2 gives round(72 × 2
     * / 3) = 48.
     */
    public final int getStatusBarHeight(@NotNull Context context) {
        int result = 0;
        try {
            int resId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            if (resId > 0) {
                int res1618 = context.getResources().getDimensionPixelSize(resId);
                result = Resources.getSystem().getDimensionPixelSize(resId);

                if (result < res1618) {
                    // 按系统与应用的密度比例换算
                    float density = context.getResources().getDisplayMetrics().density;
                    result = MathKt.roundToInt(res1618 * Resources.getSystem().getDisplayMetrics().density / density);
                }
            }
        } catch (Resources.NotFoundException e) {
        }
        return result;
    }

    /**
     * 设置状态栏颜色
     */
    @NotNull
    public final SystemUiHelper setStatusBarColor(@NotNull Window window, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(color);
        }
        return this;
    }

    /**
     * 设置导航栏颜色
     */
    @NotNull
    public final SystemUiHelper setNavigationBarColor(@NotNull Window window, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setNavigationBarColor(color);
        }
        return this;
    }

    @NotNull
    public final SystemUiHelper setBarColor(@NotNull Window window, int color) {
        setStatusBarColor(window, color);
        setNavigationBarColor(window, color);
        return this;
    }

    /**
     * 沉浸式状态栏
     */
    @NotNull
    public final SystemUiHelper immersiveSystemUi(@NotNull Window window) {
        applyImmersiveFlags(window);
        applyCutoutMode(window);
        return this;
    }

    /**
     * 更新标题栏UI效果
     */
    @NotNull
    public final SystemUiHelper setTitleBar(@NotNull Context context, @NotNull View view) {
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // WRAP_CONTENT and MATCH_PARENT are negative markers, not pixel heights, so adding to them
        // would be meaningless. The real height is known only after layout, which is when the
        // posted task reads it.
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
                || layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            // not yet measured. post
            view.post(new TitleBarOffsetTask(layoutParams, view, statusBarHeight));
        } else {
            // A fixed height grows by the status bar height and the same amount is added as top
            // padding, so the content keeps its size below the bar. Calling this twice adds the
            // offset twice.
            layoutParams.height = layoutParams.height + statusBarHeight;
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(),
                    view.getPaddingBottom());
            view.setLayoutParams(layoutParams);
        }
        return this;
    }

    /**
     * The cutout mode is set again on every call; below P that step does nothing.
     */
    @NotNull
    public final SystemUiHelper hideSystemUI(@NotNull Window window) {
        // Enables sticky immersive mode.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide navigation bar...
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // Hide status bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        applyCutoutMode(window);
        return this;
    }

    /** Shows the system bars by removing all the flags
     * except for the ones that make the content appear under the system bars. */
    @NotNull
    public final SystemUiHelper showSystemUI(@NotNull Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        applyCutoutMode(window);
        return this;
    }

}
