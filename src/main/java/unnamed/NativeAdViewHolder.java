package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tz.gg.zz.adsmodule.databinding.AdsItemTtNativeR3Binding;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

/**
 * Supplies the views of a native ad layout. Video, button and icon are never provided, and every
 * view is unavailable until onCreateView has run.
 */
public final class NativeAdViewHolder implements AdViewBinder {
    @Nullable2
    public AdsItemTtNativeR3Binding binding;
    
    @Override
    public void onCreateView(@NonNull2
    LayoutInflater inflator, @Nullable2
    ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflator, "inflator");
        // attachToParent is false: parent only supplies layout params, and the caller must add the
        // root view itself.
        binding = AdsItemTtNativeR3Binding.inflate(inflator, parent, false);
    }
    
    @NonNull2
    
    @Override
    public View getRootView() {
        // Calling this before onCreateView throws rather than returning null.
        Intrinsics.checkNotNull(binding);
        return binding.adContainer;
    }
    
    @Nullable2
    
    @Override
    public FrameLayout getVideo() {
        return null;
    }
    
    @Nullable2
    
    @Override
    public ImageView getCover() {
        return binding != null ? binding.cover : null;
    }
    
    @Nullable2
    
    @Override
    public View getAdMark() {
        return binding != null ? binding.adMark : null;
    }
    
    @Nullable2
    
    @Override
    public View getAdMarkSource() {
        return binding != null ? binding.adSource : null;
    }
    
    @NonNull2
    
    @Override
    public List<View> getClickViewList() {
        if (binding != null) {
            // These four views are the click targets; before inflation the list is empty.
            return CollectionsKt__CollectionsKt.listOf(binding.cover, binding.title, binding.subTitle, binding.adContainer);
        }
        return CollectionsKt__CollectionsKt.emptyList();
    }
    
    @Nullable2
    
    @Override
    public TextView getTitle() {
        return binding != null ? binding.title : null;
    }
    
    @Nullable2
    
    @Override
    public TextView getSubTitle() {
        return binding != null ? binding.subTitle : null;
    }
    
    @Nullable2
    
    @Override
    public TextView getBtn() {
        return null;
    }
    
    @Nullable2
    
    @Override
    public ImageView getIcon() {
        return null;
    }
    
    @NonNull2
    
    @Override
    public Object getTag() {
        // The holder itself serves as its tag.
        return this;
    }
}
