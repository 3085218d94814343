// Stand-in for com.qq.e.ads.nativ.NativeUnifiedADData (GDT / Tencent ads SDK): one loaded native ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public interface NativeUnifiedADData {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    List<String> getImgList();

    /** 1: image with texts, 2: video, 3: three images. */
    int getAdPatternType();

    /** 0: app not installed (or not an app ad). */
    int getAppStatus();

    /** Makes the click views report clicks and the container report exposure once it is on screen. */
    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams adLogoParams, List<? extends View> clickViews);

    void setNativeAdEventListener(NativeADEventListener listener);

    void bindMediaView(MediaView mediaView, VideoOption videoOption, NativeADMediaListener listener);

    void resume();

    void destroy();
}
