/*
 * Shows one native ad in the full layout. setData clears the content container and refills it,
 * then fills icon, title, description, button text and logo from the ad data. It then hands this
 * view and its main child views to the ad data's register listener and wires the close icon.
 * getDataBinding inflates the layout straight into this view.
 */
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
        // Clearing first keeps repeated setData calls from stacking content views. The new view is
        // full width and dp2px(180) pixels tall.
        getMBinding().containerLayout.removeAllViews();
        getMBinding().containerLayout.addView(getContentView(adNativeData), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.INSTANCE.dp2px(180.0f)));
        ImageManager.Companion.getInstance().show(getMBinding().adIconIv, adNativeData.getIconUrl(), true);
        TextView titleView = getMBinding().adTitleTv;
        Intrinsics.checkNotNullExpressionValue(titleView, "mBinding.adTitleTv");
        titleView.setText(adNativeData.getTitle());
        TextView descView = getMBinding().adDescTv;
        Intrinsics.checkNotNullExpressionValue(descView, "mBinding.adDescTv");
        descView.setText(adNativeData.getDesc());
        TextView btnView = getMBinding().adBtnTv;
        Intrinsics.checkNotNullExpressionValue(btnView, "mBinding.adBtnTv");
        btnView.setText(adNativeData.getBtnText());
        // A null or recycled bitmap is skipped, since a recycled Bitmap cannot be drawn. In that
        // case the logo view keeps whatever it showed before.
        Bitmap logoBitmap = adNativeData.getLogoBitmap();
        if (logoBitmap != null && !logoBitmap.isRecycled()) {
            getMBinding().adLogoIv.setImageBitmap(logoBitmap);
        }
        // Collects six views in this order: container, icon, title, description, Lottie animation,
        // button.
        ArrayList arrayList = new ArrayList();
        FrameLayout frameLayout = getMBinding().containerLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.containerLayout");
        arrayList.add(frameLayout);
        ImageView imageView = getMBinding().adIconIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.adIconIv");
        arrayList.add(imageView);
        titleView = getMBinding().adTitleTv;
        Intrinsics.checkNotNullExpressionValue(titleView, "mBinding.adTitleTv");
        arrayList.add(titleView);
        descView = getMBinding().adDescTv;
        Intrinsics.checkNotNullExpressionValue(descView, "mBinding.adDescTv");
        arrayList.add(descView);
        LottieAnimationView lottieAnimationView = getMBinding().adLottie;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.adLottie");
        arrayList.add(lottieAnimationView);
        btnView = getMBinding().adBtnTv;
        Intrinsics.checkNotNullExpressionValue(btnView, "mBinding.adBtnTv");
        arrayList.add(btnView);
        // Passes this whole view, the six-view list, and full-width, wrap-content-height params to
        // the ad data's register listener.
        adNativeData.getRegisterListener().registerAd(this, arrayList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The close icon delegates to CloseClickListener, which does nothing if the data has no
        // close listener.
        getMBinding().adCloseIv.setOnClickListener(new CloseClickListener(adNativeData));
    }

    /**
     * Inflating with attachToParent true makes the layout a child of this view, so nothing needs
     * to add it separately.
     */
    @Override
    @NotNull
    public ApiAdFullNativeBinding getDataBinding() {
        return ApiAdFullNativeBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public FullNativeView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. For
     * example, mask 6 calls the main constructor with (context, null, 0).
     */
    public FullNativeView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
