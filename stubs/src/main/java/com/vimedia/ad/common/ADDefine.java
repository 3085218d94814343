// Stand-in for com.vimedia.ad.common.ADDefine (vimedia ad SDK): the SDK's shared definitions.
package com.vimedia.ad.common;

/** Definitions the SDK hands to its callbacks. */
public final class ADDefine {

    private ADDefine() {
    }

    /** How an open (show) call ended. */
    public enum ADResult {
        SUCCESS,
        FAIL
    }
}
