package com.mc.cpyr.lib_coremodel.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dn.vi.app.cm.log.VLog
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.game.bank.BankProxy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import unnamed.CornucopiaEntity
import unnamed.CornucopiaRepository
import unnamed.LocalDataStore
import unnamed.TodayMoneyTaskModel

/**
 * The cornucopia home's data: its main model (award count, stage red packet) and today's task list,
 * both loaded from and saved to the local store, plus the stage red packet's click outcome.
 */
class CornucopiaViewModel : BaseViewModel() {

    val mainModelLiveData = MutableLiveData<CornucopiaEntity>()

    val todayMoneyTaskModelLiveData = MutableLiveData<TodayMoneyTaskModel>()

    val stageTipsLiveData = MutableLiveData<String>()

    /** The stage reached (its target money) when the stage red packet is opened. */
    val showSurprisedAwardDialogLiveData = MutableLiveData<Int>()

    /** The stage target still to reach when the stage red packet is tapped too early. */
    val showUnStageDialogLiveData = MutableLiveData<Float>()

    private val repository = CornucopiaRepository()

    init {
        // Both loads start on creation. Each LiveData stays empty until its load answers on the
        // main thread.
        loadMainModel()
        loadTaskModel()
    }

    /** Loads the saved main model; nothing saved (or unreadable) gives a fresh one. */
    private fun loadMainModel() {
        addSubscribe(
            repository.queryCornucopiaDB(KEY_MAIN)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mainModelLiveData.value = it }, {
                    logger.i("no main model -> ${it.message}")
                    // Any error, including nothing stored, gives a fresh model that is initialized
                    // before it is posted.
                    mainModelLiveData.value = CornucopiaEntity().apply { initialize() }
                })
        )
    }

    /** Loads today's saved tasks; nothing saved (or unreadable) gives today's fresh task list. */
    private fun loadTaskModel() {
        addSubscribe(
            repository.queryCornucopiaTaskDB(KEY_TASK)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ todayMoneyTaskModelLiveData.value = it }, {
                    logger.i("no task model -> ${it.message}")
                    // Like the main model: any error gives a fresh, initialized task list.
                    todayMoneyTaskModelLiveData.value = TodayMoneyTaskModel(null).apply { initialize() }
                })
        )
    }

    fun saveMainModel() {
        // The current value is saved as it is. When saveDB returns null, nothing is subscribed and
        // addSubscribe gets null.
        addSubscribe(LocalDataStore.INSTANCE.saveDB(KEY_MAIN, mainModelLiveData.value)?.subscribe({}, {
            logger.e("save main model fail -> ${it.message}")
        }))
    }

    fun saveTaskModel() {
        addSubscribe(LocalDataStore.INSTANCE.saveDB(KEY_TASK, todayMoneyTaskModelLiveData.value)?.subscribe({}, {
            logger.e("save task model fail -> ${it.message}")
        }))
    }

    /**
     * The stage red packet was tapped: with the stage's money reached it opens, otherwise the
     * not-yet dialog shows the target.
     */
    fun OnStageAwardClickListener(view: View) {
        // With no model or no stage red packet yet, the tap does nothing.
        val stage = mainModelLiveData.value?.stageRedPacket ?: return
        // Having exactly the stage money counts as reached.
        if (BankProxy.instance.getUserMoney() >= stage.money) {
            showSurprisedAwardDialogLiveData.value = stage.money
        } else {
            // stage.money is an Int; the not-yet dialog gets it as a Float.
            showUnStageDialogLiveData.value = stage.money.toFloat()
        }
    }

    /**
     * A scoped logger is fetched on each use.
     */
    private val logger: VLog.Logger
        get() = VLog.scoped("CornucopiaViewModel")

    companion object {
        private const val KEY_MAIN = "cornucopia_main"
        private const val KEY_TASK = "cornucopia_task"
    }
}
