// Stand-in for com.bytedance.sdk.dp.IDPNewsListener (Pangle content / Toutiao news SDK): events of the news widget.
package com.bytedance.sdk.dp;

import java.util.Map;

/** Every event does nothing unless overridden. */
public abstract class IDPNewsListener {
    public void onDPRefreshFinish() {
    }

    public void onDPNewsItemClick(Map<String, Object> map) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> map) {
    }

    public void onDPNewsDetailExit(Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoOver(Map<String, Object> map) {
    }
}
