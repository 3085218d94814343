package unnamed

/**
 * All-time idiom quiz counters: answers given and right answers.
 */
data class TotalConfig(
    var totalUseCount: Int = 0,
    var rightCount: Int = 0
)
