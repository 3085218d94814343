package unnamed

/**
 * An award rule of the bank: brackets of the user's progress (balance in percent of the total),
 * each with the range its awards are drawn from, in the bank's smallest money unit.
 */
interface AwardPolicy {

    /** The index in [interests] of the bracket that [progress] (percent) falls in. */
    fun defaultAwardMoneyIndex(progress: Float): Int

    /** The award range of each bracket. */
    fun interests(): List<IntRange>
}
