// Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk (Pangle / Toutiao ads SDK): the SDK's entry.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
