/*
 * Runnable posted until after layout. It sets a title bar's height to its measured height plus the
 * status bar height and adds the same amount to its top padding.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * 布局完成后为标题栏加上状态栏高度
 */
public final class TitleBarOffsetTask implements Runnable {
    public final ViewGroup.LayoutParams layoutParams;
    public final View view;
    public final int statusBarHeight;

    @Override
    public final void run() {
        // getHeight is read here because layoutParams.height may still be a WRAP_CONTENT or
        // MATCH_PARENT marker.
        layoutParams.height = view.getHeight() + statusBarHeight;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(),
                view.getPaddingBottom());
        view.setLayoutParams(layoutParams);
    }

    public TitleBarOffsetTask(ViewGroup.LayoutParams layoutParams, View view, int statusBarHeight) {
        this.layoutParams = layoutParams;
        this.view = view;
        this.statusBarHeight = statusBarHeight;
    }
}
