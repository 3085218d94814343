/*
 * Lazily creates one shared ChannelManager whose iChannel is fetched from ChannelProvider2 on
 * first access, logged once, then cached.
 */
package com.vellafen.openlib.manager.channel

import android.util.Log
import unnamed.ChannelProvider2

class ChannelManager {
    val iChannel: IChannel by lazy {
        val channel = ChannelProvider2.INSTANCE.channel
        Log.i(TAG, "channel:$channel")
        channel
    }

    companion object {
        const val TAG = "ChannelManager"
        val instance: ChannelManager by lazy {
            ChannelManager()
        }
    }
}
