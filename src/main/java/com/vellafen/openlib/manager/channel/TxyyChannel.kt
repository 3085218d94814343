package com.vellafen.openlib.manager.channel

/**
 * The "txyy" store channel: the welcome page is shown and no download URL is offered.
 */
class TxyyChannel : IChannel {
    override fun hasWelcomePage(): Boolean = true

    /**
     * No download link may be offered in this channel.
     */
    override fun hasDownloadUrl(): Boolean = false
}
