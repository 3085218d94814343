// Stand-in for com.bytedance.sdk.openadsdk.TTNativeAd (Pangle / Toutiao ads SDK): a loaded native ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface TTNativeAd {
    String getTitle();

    String getDescription();

    TTImage getIcon();

    List<TTImage> getImageList();

    /** How a click is handled; {@link TTAdConstant#INTERACTION_TYPE_DOWNLOAD} downloads an app. */
    int getInteractionType();

    /** The creative's layout; {@link TTAdConstant#IMAGE_MODE_VIDEO} is a video. */
    int getImageMode();

    /** Clicks on clickViews report onAdClicked, on creativeViews onAdCreativeClick; the container reports onAdShow once on screen. */
    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
