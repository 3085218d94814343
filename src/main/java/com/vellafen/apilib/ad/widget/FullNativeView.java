package com.vellafen.apilib.ad.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.apilib.databinding.ApiAdFullNativeBinding;
import com.vellafen.apilib.manager.ImageManager;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AdNativeData;
import unnamed.DisplayUtils;

/**
 * 全屏展示样式
 */
public final class FullNativeView extends AbstractNativeView<ApiAdFullNativeBinding> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String TAG = "FullNativeView";

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public final void setData(@NotNull AdNativeData adNativeData) {
        Intrinsics.checkNotNullParameter(adNativeData, "adNativeData");
        // Clear earlier content first, so calling setData again replaces the ad view instead of
        // stacking a second one.
        getMBinding().containerLayout.removeAllViews();
        // Full width and 180dp tall, converted to pixels; for example, 540px at density 3.
        getMBinding().containerLayout.addView(getContentView(adNativeData), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.INSTANCE.dp2px(180.0f)));
        ImageManager.Companion.getInstance().show(getMBinding().adIconIv, adNativeData.getIconUrl(), true);
        TextView textView = getMBinding().adTitleTv;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.adTitleTv");
        textView.setText(adNativeData.getTitle());
        TextView textView2 = getMBinding().adDescTv;
        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.adDescTv");
        textView2.setText(adNativeData.getDesc());
        TextView textView3 = getMBinding().adBtnTv;
        Intrinsics.checkNotNullExpressionValue(textView3, "mBinding.adBtnTv");
        textView3.setText(adNativeData.getBtnText());
        Bitmap logoBitmap = adNativeData.getLogoBitmap();
        // A recycled bitmap cannot be drawn, so it is skipped and any earlier logo stays in place.
        if (logoBitmap != null && !logoBitmap.isRecycled()) {
            getMBinding().adLogoIv.setImageBitmap(logoBitmap);
        }
        // These views are handed to registerAd below. The close button is left out, so its taps
        // reach only the close listener.
        ArrayList arrayList = new ArrayList();
        FrameLayout frameLayout = getMBinding().containerLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.containerLayout");
        arrayList.add(frameLayout);
        ImageView imageView = getMBinding().adIconIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.adIconIv");
        arrayList.add(imageView);
        TextView textView4 = getMBinding().adTitleTv;
        Intrinsics.checkNotNullExpressionValue(textView4, "mBinding.adTitleTv");
        arrayList.add(textView4);
        TextView textView5 = getMBinding().adDescTv;
        Intrinsics.checkNotNullExpressionValue(textView5, "mBinding.adDescTv");
        arrayList.add(textView5);
        LottieAnimationView lottieAnimationView = getMBinding().adLottie;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.adLottie");
        arrayList.add(lottieAnimationView);
        TextView textView6 = getMBinding().adBtnTv;
        Intrinsics.checkNotNullExpressionValue(textView6, "mBinding.adBtnTv");
        arrayList.add(textView6);
        // The layout params are full width with content-wrapping height.
        adNativeData.getRegisterListener().registerAd(this, arrayList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getMBinding().adCloseIv.setOnClickListener(new CloseClickListener(adNativeData));
    }

    @Override
    @NotNull
    public ApiAdFullNativeBinding getDataBinding() {
        // attachToParent is true, so the inflated layout becomes a child of this view.
        return ApiAdFullNativeBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public FullNativeView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public FullNativeView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // This is a Kotlin default-argument bridge. Mask bit 2 means attributeSet is null, and bit
        // 4 means the style is 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
