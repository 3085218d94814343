package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

/**
 * Views a native ad is bound into; each element getter may return null when the layout lacks it,
 * except the click list and the root container.
 */
public interface NativeAdView extends AdTemplate {
    @NonNull2
    public List<View> getClickViewList();

    @Nullable2
    public TextView getTitle();

    @Nullable2
    public TextView getSubTitle();

    @Nullable2
    public TextView getBtn();

    @Nullable2
    public ImageView getIcon();

    @Nullable2
    public ImageView getCover();

    @Nullable2
    public MediaView getVideo();

    @Nullable2
    public View getAdMark();

    @Nullable2
    public View getAdMarkSource();

    @NonNull2
    NativeAdContainer getRootView();


    /**
     * Inflates the layout; container may be null.
     */
    public void onCreateView(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup container);
}
