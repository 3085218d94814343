// Stand-in for com.vimedia.core.common.download.DownMsg (vimedia SDK core): a download's state message.
package com.vimedia.core.common.download;

/** The state of a download: 0 started, 2 finished, 3 failed. */
public class DownMsg {
    private final int state;

    public DownMsg(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
