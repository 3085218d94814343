/*
 * Loads the saved mine record under the MIME_DB key when the ViewModel is created and publishes
 * its video-watch count through lookVideoLiveData. saveMineData writes the current LiveData value
 * back under the same key.
 */
package com.mc.cpyr.lib_coremodel.vm

import androidx.lifecycle.MutableLiveData

import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_coremodel.repository.MineRepository
import com.dn.vi.app.cm.log.VLog

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import unnamed.LocalDataStore
import unnamed.MineEntity

class MineViewModel : BaseViewModel() {
    companion object {
        private val log: VLog.Logger
            get() = VLog.scoped("MineViewModel")
        const val MIME_DB = "app:game:mine:db"
    }

    val repository: MineRepository by lazy { MineRepository() }

    val lookVideoLiveData = MutableLiveData<Int>()

    init {
        // The load starts in the constructor, so lookVideoLiveData stays null until the query's
        // result reaches the main thread.
        initMineData()
    }

    private fun initMineData() {
       addSubscribe(
           repository.queryMineDB(MIME_DB)
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe({
                   // A null record and a failed query both publish 0, so observers get a number in
                   // every case.
                   if (it != null){
                       lookVideoLiveData.value = it.lookVideo
                   } else {
                       lookVideoLiveData.value = 0
                   }
               }, {
                   lookVideoLiveData.value = 0
               })
       )
    }

    fun saveMineData() {
        val entity = MineEntity().apply {
           // If saving runs before the load has delivered, the value is still null and 0 is
           // stored.
           lookVideo = lookVideoLiveData.value ?: 0
        }
        addSubscribe(
            LocalDataStore.INSTANCE.saveDB(MIME_DB, entity)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ }, { })
        )
    }
}
