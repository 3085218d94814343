package com.vellafen.openlib.entity

/**
 * The agreement sets an app can carry, by protocol index: [value] is the index
 * (see WebUtil.getProtocolIndex).
 */
enum class Protocol(val value: Int) {
    /**
     * WebUtil.getProtocolIndex returns this value, 0.
     */
    PROTOCOL_TYPE_MC(0),
    PROTOCOL_TYPE_TZ(1)
}
