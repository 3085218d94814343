// Stand-in for com.baidu.mobads.nativecpu.NativeCPUManager (Baidu mobads content SDK): loads a page
// of a content channel for the app's Baidu id. Baidu's content can't be had here, so each load
// answers with the SDK's no-content error.
package com.baidu.mobads.nativecpu;

import android.content.Context;

import java.util.List;

public class NativeCPUManager {
    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int errorCode);
    }

    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        listener.onAdError("no content for channel " + channelId, 0);
    }
}
