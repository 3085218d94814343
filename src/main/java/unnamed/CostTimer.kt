package unnamed

/**
 * Measures the time since its last reset: a begin mark that moves forward only when a check finds
 * that more than a given time has passed.
 */
class CostTimer {

    private var beginAt = 0L

    /**
     * The time (ms) since the begin mark when it is more than [threshold], resetting the mark to
     * now; -1 otherwise. The first call always passes, as the mark starts at 0.
     */
    @Synchronized
    fun resetBeginIfCostThan(threshold: Long): Long {
        val now = System.currentTimeMillis()
        val cost = now - beginAt
        if (cost > threshold) {
            beginAt = now
            return cost
        }
        return -1L
    }
}
