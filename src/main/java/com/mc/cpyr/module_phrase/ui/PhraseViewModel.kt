/*
 * Drives an idiom quiz screen: on creation it loads the daily/total answer config and the current
 * puzzle into LiveData for the UI to observe. checkAnswer records the chosen text, verifies it
 * through the repository, updates and persists the counters, and then opens a result dialog via
 * PhraseConfigGame. That dialog reports back through the GameListener callbacks, which trigger the
 * gold animation and load the next puzzle. The shared isAnswerDialog flag tells those callbacks
 * whether the dialog came from answering, which reloads the puzzle, or from receiveReward, which
 * does not.
 */
package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import unnamed.AppComponentHolder
import unnamed.UiEventTracker.INSTANCE as UiEventTracker
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_phrase.data.PhraseConfigGame
import com.mc.cpyr.module_phrase.data.PhraseRepository
import unnamed.AnswerEntity
import unnamed.PhraseConfigData
import unnamed.PhraseData
import unnamed.PhraseItem
import kotlinx.coroutines.delay

class PhraseViewModel : BaseViewModel(), PhraseConfigGame.GameListener {
    companion object {
        const val TAG = "PhraseViewModel"
    }

    private val repository by lazy { PhraseRepository() }

    val phraseLiveData = MutableLiveData<PhraseData>()
    val phraseConfigLiveData = MutableLiveData<PhraseConfigData>()
    val phraseItemLiveData = MutableLiveData<PhraseItem>()
    /**
     * Animation signal: 1 after an answer dialog paid out, 2 after a reward dialog paid out, and 0
     * when the no-argument finish resets it.
     */
    val goldAnimLiveData = MutableLiveData<Int>()

    /**
     * Built on first dialog use, with this ViewModel registered as its listener so the finish
     * callbacks below receive dialog results.
     */
    private val phraseConfigGame by lazy {
        PhraseConfigGame.Builder()
            .listener2(this)
            .builder()
    }

    /**
     * Both loads run as separate coroutines, so the config can still be null when a puzzle
     * appears; getDayRemainingCount then yields 0.
     */
    init {
        loadConfig()
        loadData()
    }

    /**
     * 获取今日剩余答题次数
     */
    private fun getDayRemainingCount(): Int {
        val config = phraseConfigLiveData.value
        return config?.let {
            // For example, dayCount 10 and useCount 3 give 7 remaining.
            it.dayConfig.dayCount - it.dayConfig.useCount
        } ?: 0
    }

    /**
     * 通过坐标获取当前成语
     */
    private fun getPhraseItem(phraseData: PhraseData): PhraseItem {
        // The puzzle grid is treated as four columns in row-major order, so x=2, y=1 gives index
        // 6.
        val index = phraseData.y * 4 + phraseData.x
        return phraseData.list[index]
    }

    private fun showToast(msg: String) {
        Toast.makeText(AppComponentHolder.app, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 答题一次后更新数据
     */
    private fun useOnce(result: Boolean) {
        // Mutates the loaded config in place, saves the day and total records, then reassigns the
        // same object to notify observers; nothing is counted if the config has not loaded.
        phraseConfigLiveData.value?.let {
            it.dayConfig.useCount += 1
            if (result) {
                it.dayConfig.rightCount += 1
                it.dayConfig.rightRewardCount += 1
            }
            it.totalConfig.totalUseCount += 1
            if (result) {
                it.totalConfig.rightCount += 1
            }
            repository.iPhraseConfig.saveConfig(it.dayConfig)
            repository.iPhraseConfig.saveConfig(it.totalConfig)
            phraseConfigLiveData.value = it
        }
    }

    private var isCheckAnswering = false

    /**
     * 验证答案
     */
    fun checkAnswer(activity: FragmentActivity, answerEntity: AnswerEntity) {
        // Drops taps while a check is in flight; the flag clears after the repository call returns
        // or when no puzzle is loaded.
        if (isCheckAnswering) return
        isCheckAnswering = true
        // Marks the coming dialog as an answer dialog so finish loads the next puzzle.
        isAnswerDialog = true
        phraseLiveData.value?.let { phraseData ->
            val phraseItem = getPhraseItem(phraseData)
            phraseItem.selectText = answerEntity.text
            phraseItemLiveData.value = phraseItem
            launch {
                // isSuccess only signals that the check request worked; correctness is decided
                // locally on the next lines.
                val isSuccess =
                    repository.iPhrase.checkAnswer(phraseItem.text, answerEntity.text)
                if (isSuccess) {
                    val result = phraseItem.text == answerEntity.text
                    useOnce(result)
                    if (!result) {
                        UiEventTracker.stIdiomPopwrongNext()
                    }
                    // The remaining count is read after useOnce, so it already includes this
                    // attempt.
                    phraseConfigGame.showDialog(activity, result, getDayRemainingCount())
                } else {
                    showToast("答题失败:当前网络异常")
                }
                isCheckAnswering = false
            }
        } ?: let {
            showToast("比较异常:成语数据未初始化")
            isCheckAnswering = false
        }
    }

    override fun finish(num: Float) {
        Log.i(TAG, "finish: isAnswerDialog:$isAnswerDialog, num:$num")
        launch {
            // On a payout, the animation starts and runs for 300 ms before the next puzzle
            // replaces the current one.
            if (num > 0) {
                goldAnimLiveData.value = if (isAnswerDialog) 1 else 2
                delay(300L)
            }
            if (isAnswerDialog) loadData()
        }
    }

    /**
     * 获取当前显示成语的正确答案
     */
    fun getRightAnswer(): AnswerEntity? {
        val phraseData = phraseLiveData.value
        if (phraseData == null) {
            Log.i(TAG, "getRightAnswer error: phraseData is null")
            return null
        } else {
            // Returns the first answer whose text equals the keyword, or null when there is no
            // match.
            for (value in phraseData.answerList) {
                if(value.text == phraseData.keyword){
                    return value
                }
            }
            return null
        }
    }

    fun loadConfig() {
        launch {
            // The config check completes before the config is read.
            repository.iPhraseConfig.checkConfig()
            phraseConfigLiveData.value = repository.getPhraseConfigData()
        }
    }

    /**
     * 重新加载成语数据
     */
    fun loadData() {
        launch {
            phraseLiveData.value = repository.getPhraseData()
        }
    }

    @Volatile
    private var isAnswerDialog: Boolean = false

    /**
     * 领取奖励
     */
    fun receiveReward(activity: FragmentActivity) {
        val phraseConfig = phraseConfigLiveData.value
        if (phraseConfig != null) {
            // The reward counter is cleared locally first; the saved copy and observers follow in
            // the coroutine.
            phraseConfig.dayConfig.rightRewardCount = 0
            launch {
                repository.iPhraseConfig.saveConfig(phraseConfig.dayConfig)
                phraseConfigLiveData.value = phraseConfig
            }
            // Clearing the flag stops the following finish callback from loading a new puzzle.
            isAnswerDialog = false
            phraseConfigGame.showDialogByReceiveReward(activity)
        }
    }

    /**
     * Only logged; this listener takes no action on game start.
     */
    override fun startGame(money: Float, level: Int, gameAward: GameAwardType) {
        Log.i(TAG, "startGame: money:$money, level:$level, gameAward:$gameAward")
    }

    override fun finish() {
        Log.i(TAG, "finish: isAnswerDialog:$isAnswerDialog")
        if (isAnswerDialog) {
            loadData()
        }
        // Resets the animation signal whether or not a reload happened.
        goldAnimLiveData.value = 0
    }

    override fun playVideo(money: Float, gameAward: GameAwardType) {

    }
}
