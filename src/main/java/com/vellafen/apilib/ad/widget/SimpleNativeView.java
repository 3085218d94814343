/*
 * Shows one native ad in the simple layout. setData clears the content container and refills it,
 * then sets title, button text and logo from the ad data. It then hands this view with the
 * container and title to the ad data's register listener. Unlike the full layout, it sets no icon
 * or description and wires no close control.
 */
package com.vellafen.apilib.ad.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vellafen.apilib.databinding.ApiAdSimpleNativeBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AdNativeData;
import unnamed.DisplayUtils;

/**
 * 简单展示样式
 */
public final class SimpleNativeView extends AbstractNativeView<ApiAdSimpleNativeBinding> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String TAG = "SimpleNativeView";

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
        TextView titleView = getMBinding().adTitleTv;
        Intrinsics.checkNotNullExpressionValue(titleView, "mBinding.adTitleTv");
        titleView.setText(adNativeData.getTitle());
        TextView btnView = getMBinding().adBtnTv;
        Intrinsics.checkNotNullExpressionValue(btnView, "mBinding.adBtnTv");
        btnView.setText(adNativeData.getBtnText());
        // A null or recycled bitmap is skipped, since a recycled Bitmap cannot be drawn. The logo
        // view then keeps its previous image.
        Bitmap logoBitmap = adNativeData.getLogoBitmap();
        if (logoBitmap != null && !logoBitmap.isRecycled()) {
            getMBinding().adLogoIv.setImageBitmap(logoBitmap);
        }
        // Only two views are collected, container then title; the button is not in this list.
        ArrayList arrayList = new ArrayList();
        FrameLayout frameLayout = getMBinding().containerLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.containerLayout");
        arrayList.add(frameLayout);
        titleView = getMBinding().adTitleTv;
        Intrinsics.checkNotNullExpressionValue(titleView, "mBinding.adTitleTv");
        arrayList.add(titleView);
        // Passes this whole view, the two-view list, and full-width, wrap-content-height params to
        // the ad data's register listener.
        adNativeData.getRegisterListener().registerAd(this, arrayList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Inflating with attachToParent true makes the layout a child of this view.
     */
    @Override
    @NotNull
    public ApiAdSimpleNativeBinding getDataBinding() {
        return ApiAdSimpleNativeBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public SimpleNativeView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. For
     * example, mask 4 keeps attributeSet and passes 0.
     */
    public SimpleNativeView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
