package com.dn.vi.app.base.view.drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Solid divider line: a rectangle filled with one color, whose intrinsic width and height are the
 * line size in pixels.
 */
public class DividerDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;

    public DividerDrawable(int size) {
        this.size = size;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        // Fills the whole bounds, so the drawn thickness follows the bounds the host gives, not
        // size.
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // Width and height are both size, so one drawable serves as a horizontal or a vertical
        // divider.
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported translucent whatever the color or alpha, so the host never treats the area as
        // fully covered.
        return PixelFormat.TRANSLUCENT;
    }
}
