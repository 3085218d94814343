/*
 * Describes a native ad layout template: the views an ad fills (title, subtitle, button, icon,
 * cover, video and ad marks), the views that take clicks, and the NativeAdContainer root.
 * onCreateView receives an inflater and an optional parent to build them. The single-view getters
 * may return null for views a layout lacks, while the click list, root and tag must be non-null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public interface NativeAdView extends AdTemplate {
    @NotNull
    public List<View> getClickViewList();

    @Nullable
    public TextView getTitle();

    @Nullable
    public TextView getSubTitle();

    @Nullable
    public TextView getBtn();

    @Nullable
    public ImageView getIcon();

    @Nullable
    public ImageView getCover();

    @Nullable
    public MediaView getVideo();

    @Nullable
    public View getAdMark();

    @Nullable
    public View getAdMarkSource();

    @NotNull
    NativeAdContainer getRootView();

    /** Marks the template once its views exist. */
    @NotNull
    Object getTag();


    public void onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container);
}
