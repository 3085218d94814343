// Stand-in for com.qq.e.comm.util.AdError (GDT / Tencent ads SDK): the error the SDK hands to its callbacks.
package com.qq.e.comm.util;

/** An SDK error: a code and a message. */
public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
