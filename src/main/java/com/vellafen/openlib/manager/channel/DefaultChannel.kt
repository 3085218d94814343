package com.vellafen.openlib.manager.channel

/**
 * Any channel without rules of its own: no welcome page, download URLs allowed.
 */
class DefaultChannel : IChannel {
    /**
     * Both answers are the reverse of TxyyChannel's.
     */
    override fun hasWelcomePage(): Boolean = false

    override fun hasDownloadUrl(): Boolean = true
}
