package com.vellafen.openlib.manager.channel

/**
 * What a distribution channel allows: whether the start-up shows the welcome (consent) page, and
 * whether the app may offer download links.
 */
interface IChannel {
    /**
     * Both channels shown answer with constants, with no state behind them.
     */
    fun hasWelcomePage(): Boolean

    fun hasDownloadUrl(): Boolean
}
