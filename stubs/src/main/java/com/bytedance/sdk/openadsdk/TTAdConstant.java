// Stand-in for com.bytedance.sdk.openadsdk.TTAdConstant (Pangle / Toutiao ads SDK): constants of its ads.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    /** interactionType of an ad whose click downloads an app. */
    int INTERACTION_TYPE_DOWNLOAD = 4;
    /** imageMode of a video ad. */
    int IMAGE_MODE_VIDEO = 5;
}
