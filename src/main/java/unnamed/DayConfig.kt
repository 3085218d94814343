package unnamed

/**
 * Today's idiom quiz counters: the day they belong to (yyyyMMdd), the answers allowed today, the
 * answers given, the right ones, and the right ones not yet claimed as a reward.
 */
data class DayConfig(
    var day: String,
    var dayCount: Int,
    var useCount: Int = 0,
    var rightCount: Int = 0,
    var rightRewardCount: Int = 0
)
