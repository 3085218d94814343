/*
 * Binds an image url to a view by loading it with Glide. The image cross-fades in, and a solid
 * colour placeholder shows until loading finishes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * 图片封装类
 */
public final class ImageUrlItem extends ViewBinder {

    @NotNull
    public String url;

    public ImageUrlItem(@NotNull String url) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public void bindView(@NotNull View view) {
        ImageView imageView;
        Intrinsics.checkNotNullParameter(view, "view");
        // Views that are not an ImageView are ignored: image stays null and nothing is loaded.
        if (!(view instanceof ImageView)) {
            imageView = null;
        } else {
            imageView = (ImageView) view;
        }
        ImageView image = imageView;
        if (image != null) {
            Glide.with(image).load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(new ColorDrawable(0xFFF2F2F2))
                    .into(image);
        }
    }

    public final @NotNull String getUrl() {
        return this.url;
    }

    /**
     * Only replaces the stored url and does not reload; the view shows the new image only after
     * bindView runs again.
     */
    public final void setUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
