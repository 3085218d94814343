/*
 * Supplies the views of an inflated AdsItemTtNativeR3Binding to the AdViewBinder contract.
 * onCreateView must run first to fill the binding. After that, the getters return its container,
 * cover, title, subtitle, ad mark and source views. Before it, the nullable getters return null
 * and getRootView fails its not-null check. Video, button and icon are never provided.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tz.gg.zz.adsmodule.databinding.AdsItemTtNativeR3Binding;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NativeAdViewHolder implements AdViewBinder {
    @Nullable
    public AdsItemTtNativeR3Binding binding;
    
    @Override
    public void onCreateView(@NotNull
    LayoutInflater inflator, @Nullable
    ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflator, "inflator");
        // With attachToParent false, parent only supplies layout params; the caller must add the
        // root view itself.
        binding = AdsItemTtNativeR3Binding.inflate(inflator, parent, false);
    }
    
    @NotNull
    
    @Override
    public View getRootView() {
        // Throws if onCreateView has not run yet.
        Intrinsics.checkNotNull(binding);
        return binding.adContainer;
    }
    
    @Nullable
    
    @Override
    public FrameLayout getVideo() {
        return null;
    }
    
    @Nullable
    
    @Override
    public ImageView getCover() {
        return binding != null ? binding.cover : null;
    }
    
    @Nullable
    
    @Override
    public View getAdMark() {
        return binding != null ? binding.adMark : null;
    }
    
    @Nullable
    
    @Override
    public View getAdMarkSource() {
        return binding != null ? binding.adSource : null;
    }
    
    @NotNull
    
    @Override
    public List<View> getClickViewList() {
        if (binding != null) {
            // Cover, title, subtitle and the whole container are the clickable views; without a
            // binding the list is empty.
            return CollectionsKt.listOf(binding.cover, binding.title, binding.subTitle, binding.adContainer);
        }
        return CollectionsKt.emptyList();
    }
    
    @Nullable
    
    @Override
    public TextView getTitle() {
        return binding != null ? binding.title : null;
    }
    
    @Nullable
    
    @Override
    public TextView getSubTitle() {
        return binding != null ? binding.subTitle : null;
    }
    
    @Nullable
    
    @Override
    public TextView getBtn() {
        return null;
    }
    
    @Nullable
    
    @Override
    public ImageView getIcon() {
        return null;
    }
    
    @NotNull
    
    @Override
    public Object getTag() {
        // The holder itself serves as the tag.
        return this;
    }
}
