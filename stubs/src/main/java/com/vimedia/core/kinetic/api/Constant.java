// Stand-in for com.vimedia.core.kinetic.api.Constant (vimedia SDK core): config kinds and config fetch results.
package com.vimedia.core.kinetic.api;

/** The SDK's constants. */
public final class Constant {

    private Constant() {
    }

    /** The kinds of config the core holds. */
    public enum CFGTYPE {
        CTYPE_MM,
        CTYPE_AD,
        CTYPE_XYX,
        CTYPE_GAME
    }

    /** How a config fetch ended. */
    public enum CFGCODE {
        SUCCESS,
        FAIL_TASKING,
        FAIL_EXPIRES,
        FAIL_NET,
        FAIL_CONNECT_ERROR,
        FAIL_CONFIG_ERROR,
        FAIL_APIGET,
        FAIL_DEBUG,
        FAIL_ADFLAG
    }
}
