package unnamed

/**
 * What the more-gold dialog reports to the game that opened it: shown, the more and close buttons,
 * and the ad's exposure and click.
 */
interface IMoreGoldStrategy {
    fun onShow()

    fun onClickMore()

    fun onClickClose()

    /**
     * Reported when the dialog's ad is exposed; onClickAd reports its click.
     */
    fun onShowAd()

    fun onClickAd()
}
