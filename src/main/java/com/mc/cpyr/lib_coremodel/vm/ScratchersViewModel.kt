/*
 * Runs a scratch-card screen. On creation it loads the persisted ScratchersEntity and fills a
 * marquee of 26 random win messages. Each scratch click takes one from the remaining free count
 * and picks an award type. The award goes to either the video flow or a dialog LiveData, and the
 * updated count is saved back under SCRATCH_DB. Clicks are ignored until the load callback has
 * assigned db.
 */
package com.mc.cpyr.lib_coremodel.vm

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.game.bank.BankProxy
import unnamed.ScratchersEntity
import com.mc.cpyr.lib_coremodel.repository.ScratchersRepository
import com.dn.vi.app.cm.log.VLog

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import com.mc.cpyr.lib_common.base.StateError

class ScratchersViewModel : BaseViewModel() {

    companion object {
        const val SCRATCH_DB = "scratch:main:db"
        const val DEFAULT_PLAY_VIDEO_NUM = 4
    }

    private val log: VLog.Logger
        get() = VLog.scoped(this::class.java.simpleName)

    private val repository: ScratchersRepository by lazy { ScratchersRepository() }

    /**
     * Assigned only inside queryDb's callbacks. Success, null and error all set it, so it is
     * initialized once any callback has run.
     */
    private lateinit var db: ScratchersEntity
    /**
     * Counts successful scratches in this ViewModel instance only and is never persisted. It alone
     * drives the video cadence.
     */
    private var startNum = 0
    /**
     * Placeholder count, replaced by db.residue when the load finishes.
     */
    private var residueNum = 50
    private val messages = ArrayList<String>()

    val isAutoSwitch = MutableLiveData<Boolean>()
    val residueNumLiveData = MutableLiveData<String>()
    val marqueeMessageLiveData = MutableLiveData<ArrayList<String>>()
    val playVideoLiveData = MutableLiveData<GameAwardType>()
    val startGameLiveData = MutableLiveData<Boolean>()
    val showRedPacketDialog = MutableLiveData<Float>()
    val showGiftBagDialog = MutableLiveData<Float>()
    val showGoldDialog = MutableLiveData<Float>()


    init {
        queryDb()
        setRandomAward()
    }

    private fun queryDb(){
        addSubscribe(
            repository.queryScratchersDB(SCRATCH_DB)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The null-result branch and the error branch repeat this setup with a fresh
                    // ScratchersEntity, so its default residue and switch apply.
                    if (it != null){
                        db = it
                        residueNum = db.residue
                        isAutoSwitch.value = db.switch
                        residueNumLiveData.value = "今日仅剩余${residueNum}张"
                    }else {
                        db = ScratchersEntity()
                        residueNum = db.residue
                        isAutoSwitch.value = db.switch
                        residueNumLiveData.value = "今日仅剩余${residueNum}张"
                    }
                },{
                    db = ScratchersEntity()
                    residueNum = db.residue
                    isAutoSwitch.value = db.switch
                    residueNumLiveData.value = "今日仅剩余${residueNum}张"
                    log.e("query db err ->${it.message}")
                })
        )
    }


    private fun setRandomAward(){
        val rangList = 0..9
        for (index in 0..25){
            var first = rangList.random()
            // Keeps the digit after the leading "1" within 3, 5, 6, 7, 8 or 9. A roll of 0, 1, 2
            // or 4 becomes 3, so rolling 4 gives "13…".
            if (first == 0 || first == 1 || first == 2 || first == 4) {
                first = 3
            }
            val second = rangList.random()
            val three = rangList.random()
            val four = rangList.random()
            val five = rangList.random()
            val six = rangList.random()
            val money = repository.marqueeAwardRandom()
            // The message has the form "用户1" + two digits + "****" + four digits. For example,
            // rolls 5, 7, 1, 2, 3, 4 give "用户157****1234" followed by the random amount.
            messages.add("用户1$first$second****$three$four$five$six 刮中 $money")
            // The same list object is posted on each of the 26 passes, so observers end up seeing
            // all entries.
            marqueeMessageLiveData.value = messages
        }
    }


    /**
     * Uniform over 0 to 5 inclusive.
     */
    fun getStyleRandom(): Int {
        return (0..5).random()
    }


    fun onScratchOffClick(view: View){
        if (!::db.isInitialized) return
        // Pre-decrement: with 1 left the counter becomes 0 and the scratch proceeds. With 0 left
        // it becomes -1 and the error is posted. Later clicks keep lowering it, but neither
        // db.residue nor the saved count changes on that path.
        if (--residueNum < 0){
            mStateLiveData.value = StateError("免费次数已用完")
        } else {
            startNum += 1
            startGameLiveData.value = true
            // The award is drawn before the branch, so the video path and the dialog path receive
            // the same kind of type.
            val type = repository.gameAwardRandom()
            // every DEFAULT_PLAY_VIDEO_NUM-th scratch hands the award over to the video flow
            if (startNum % DEFAULT_PLAY_VIDEO_NUM == 0){
                playVideoLiveData.value = type
            } else {
                showDialog(type)
            }
            // The record is updated and saved after every successful scratch, so the remaining
            // count survives a restart.
            db.residue = residueNum
            residueNumLiveData.value = "今日仅剩余${residueNum}张"
            saveDB()
        }
    }


    fun saveDB(){
        addSubscribe(
            repository.saveScratchersEntityDB(SCRATCH_DB, db)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ }, {
                    log.e("save db err ->${it.message}")
                })
        )
    }


    fun showDialog(type: GameAwardType){
        // One amount is drawn per call and sent to whichever dialog LiveData matches the type.
        // Types outside these three show nothing.
        val bank = BankProxy.instance.drawMoney()
        when(type){
            GameAwardType.REDPACKET -> {
                showRedPacketDialog.value = bank
            }
            GameAwardType.GIFTBAG -> {
                showGiftBagDialog.value = bank
            }
            GameAwardType.GOLD -> {
                showGoldDialog.value = bank
            }
            else -> {}
        }
    }



}
