package com.mc.cpyr.lib_coremodel.repository

import io.reactivex.rxjava3.core.Single
import unnamed.LocalDataStore
import unnamed.MineEntity

/** Reads the mine page's stored data. */
class MineRepository {

    /**
     * key is passed unchanged to LocalDataStore; MineEntity fixes the type read.
     */
    fun queryMineDB(key: String): Single<MineEntity?> =
        LocalDataStore.INSTANCE.queryDB(
            key,
            MineEntity::class.java
        )
}
