/*
 * Supplies random picks for the scratch-card game and reads and writes its saved state. Both
 * pickers are lazily built ProbabilityFinder tables that are created on the first draw and then
 * reused. The storage methods pass the key straight to LocalDataStore.INSTANCE and return its
 * Single unsubscribed, so nothing runs until the caller subscribes.
 */
package com.mc.cpyr.lib_coremodel.repository

import com.dn.vi.app.repo.kv.KvEntity
import com.mc.cpyr.lib_common.dialog.GameAwardType
import unnamed.ScratchersEntity
import com.tz.gg.appproxy.ProbabilityFinder
import io.reactivex.rxjava3.core.Single
import unnamed.LocalDataStore

class ScratchersRepository {

    fun gameAwardRandom(): GameAwardType = typeRandom.findObj()

    fun marqueeAwardRandom(): String = marqueeRandom.findObj()

    /**
     * Five text labels are registered with the values 10, 10, 20, 20 and 70, which total 130.
     */
    private val marqueeRandom: ProbabilityFinder<String> by lazy {
        val probabilityFinder = ProbabilityFinder<String>()
        probabilityFinder.add(ProbabilityFinder.Option("苹果手机1部"), 10)
        probabilityFinder.add(ProbabilityFinder.Option("华为P40手机"), 10)
        probabilityFinder.add(ProbabilityFinder.Option("平板电脑"), 20)
        probabilityFinder.add(ProbabilityFinder.Option("奖金100元"), 20)
        probabilityFinder.add(ProbabilityFinder.Option("奖金50元"), 70)

        probabilityFinder
    }

    /**
     * Three award types are registered with the values 20, 40 and 40, which total 100.
     */
    private val typeRandom: ProbabilityFinder<GameAwardType> by lazy {
        val probabilityFinder = ProbabilityFinder<GameAwardType>()
        probabilityFinder.add(ProbabilityFinder.Option(GameAwardType.REDPACKET), 20)

        probabilityFinder.add(ProbabilityFinder.Option(GameAwardType.GIFTBAG), 40)

        probabilityFinder.add(ProbabilityFinder.Option(GameAwardType.GOLD), 40)

        probabilityFinder
    }


    fun queryScratchersDB(key: String): Single<ScratchersEntity?> =
        LocalDataStore.INSTANCE.queryDB(
            key,
            ScratchersEntity::class.java
        )

    fun saveScratchersEntityDB(key: String, data: ScratchersEntity): Single<KvEntity>? =
        LocalDataStore.INSTANCE.saveDB(key, data)

}
