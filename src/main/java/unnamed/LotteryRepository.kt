package unnamed

import com.dn.vi.app.repo.kv.KvEntity
import com.dn.vi.app.repo.kv.KvLite
import com.tz.gg.appproxy.ProbabilityFinder
import io.reactivex.rxjava3.core.Single

/**
 * The lottery dial's data: its saved state (a JSON string under one key) and the draw of the dial's
 * award. The drawn option's weight names the award kind (60 gold, 15 red packet, 25 gift bag); its
 * range is that kind's share of 0 until 100.
 */
class LotteryRepository {

    /** The saved lottery JSON, or "" when nothing has been saved. */
    val localLottery: Single<String>
        get() = KvLite.async.getKv(KEY_LOTTERY)

    fun saveLotteryData(data: String): Single<KvEntity> = KvLite.async.putKv(KEY_LOTTERY, data)

    /**
     * Each call draws anew. A drawn range of 60 until 75 stands for the red-packet kind.
     */
    fun gameLotteryGoldRandom(): ProbabilityFinder.Option<IntRange> = goldRandom.find()

    /**
     * Built once, on the first draw. The weights sum to 100 and each range's width equals its
     * weight, so the ranges cover 0 until 100 with no overlap.
     */
    private val goldRandom: ProbabilityFinder<IntRange> by lazy {
        ProbabilityFinder<IntRange>()
            .add(ProbabilityFinder.Option(0 until 60), 60)
            .add(ProbabilityFinder.Option(60 until 75), 15)
            .add(ProbabilityFinder.Option(75 until 100), 25)
    }

    companion object {
        private const val KEY_LOTTERY = "lottery_info"
    }
}
