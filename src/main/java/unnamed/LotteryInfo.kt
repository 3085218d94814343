/*
 * Mutable data holder for lottery settings. time defaults to the creation time in milliseconds,
 * and items and each item's targetValue have no default.
 */
package unnamed

data class LotteryInfo(
    var isAutoLottery: Boolean = true,
    var lotteryNum: Int = 50,
    var exchangeNum: Int = 50,
    var time: Long = System.currentTimeMillis(),
    var items: MutableList<LotteryItem>
) {
    data class LotteryItem(
        var awardMoney: Int = 1,
        var finishNum: Int = 0,
        var targetValue: Int,
        var enable: Boolean = false
    )
}
