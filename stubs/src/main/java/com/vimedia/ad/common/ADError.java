// Stand-in for com.vimedia.ad.common.ADError (vimedia ad SDK): the error the SDK hands to its callbacks.
package com.vimedia.ad.common;

/** An SDK error: a code and a message. */
public class ADError {
    private final String code;
    private final String message;

    public ADError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Writes the error to standard error. */
    public void printStackTrace() {
        System.err.println("ADError[" + code + "]: " + message);
    }

    @Override
    public String toString() {
        return "ADError[" + code + "]: " + message;
    }
}
