/*
 * Builds a 4x4 phrase grid puzzle with answer choices, plus a separate pair of day and total-day
 * config values. getPhraseData repeats getOncePhraseData on the IO dispatcher until it returns a
 * result. Each attempt picks a random column x and row y, then takes a random phrase for column x.
 * That phrase's character at row y becomes the keyword, which is used to request a matching phrase
 * for row y. The two phrases then fill the grid, and the keyword is mixed with three wrong
 * answers.
 */
package com.mc.cpyr.module_phrase.data

import android.util.Log
import unnamed.PhraseEntity
import unnamed.AnswerEntity
import unnamed.PhraseConfigData
import unnamed.PhraseData
import unnamed.PhraseItem
import com.mc.cpyr.module_phrase.model.IPhrase
import unnamed.ConfigStore
import com.mc.cpyr.module_phrase.model.impl.PhraseConfigImpl
import com.mc.cpyr.module_phrase.model.impl.PhraseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhraseRepository {

    val iPhrase: IPhrase by lazy { PhraseImpl() }

    val iPhraseConfig: ConfigStore by lazy { PhraseConfigImpl() }

    suspend fun getPhraseData(): PhraseData {
        // Every failed attempt draws new coordinates and a new phrase, and the loop has no attempt
        // limit, so it ends only on a non-null result.
        return withContext(Dispatchers.IO) {
            // Retry until a matching pair of phrases is found
            var data: PhraseData?
            do {
                data = getOncePhraseData()
            } while (data == null)
            data
        }
    }
    suspend fun getPhraseConfigData(): PhraseConfigData {
        return withContext(Dispatchers.IO) {
            val dayConfig = iPhraseConfig.getDayConfig()
            val totalDayConfig = iPhraseConfig.getTotalDayConfig()
            val configData = PhraseConfigData(dayConfig, totalDayConfig)
            configData
        }
    }

    private fun getOncePhraseData(): PhraseData? {
        // x is the column and y the row, each in 0..3.
        val x = (0 until MAX_X).random()
        val y = (0 until MAX_Y).random()
        val level = 1.0f
        Log.i(TAG, "getOncePhraseData: x:$x, y:$y, level:$level")
        val xPhrase = getXPhrase()
        Log.i(TAG, "getOncePhraseData: xPhrase:$xPhrase")
        if (xPhrase == null) {
            Log.i(TAG, "getOncePhraseData error: xPhrase is null")
            return null
        }
        // getKeyword maps row y to the phrase's a, b, c or d field.
        val keyword = getKeyword(xPhrase, y)
        Log.i(TAG, "getOncePhraseData: keyword:$keyword")
        val yPhrase = getYPhrase(x, keyword, xPhrase.phrase, level)
        Log.i(TAG, "getOncePhraseData: yPhrase:$yPhrase")
        if (yPhrase == null) {
            Log.i(TAG, "getOncePhraseData error: yPhrase is null")
            return null
        }
        val list = getPhraseItemList(x, y, xPhrase, yPhrase)
        val answerList = getAnswerList(x, keyword, level)
        return PhraseData(x, y, xPhrase, yPhrase, keyword, list, answerList)
    }

    private fun getAnswerList(x: Int, keyword: String, level: Float): MutableList<AnswerEntity> {
        // Three wrong answers are requested; a null result throws out through getPhraseData
        // instead of causing a retry.
        val errorList = iPhrase.getErrorAnswerList(x, keyword, 3, level) ?: throw  NullPointerException("getErrorAnswerList is null")
        // With three wrong answers the insert index ranges 0..3, giving four choices.
        val answerList = mutableListOf<AnswerEntity>()
        errorList.forEach {
            answerList.add(AnswerEntity(text = it))
        }
        // Insert the correct answer at a random position, including the end
        answerList.add((0..errorList.size).random(), AnswerEntity(text = keyword))
        return answerList
    }

    private fun getPhraseItemList(
        x: Int,
        y: Int,
        xPhrase: PhraseEntity,
        yPhrase: PhraseEntity
    ): MutableList<PhraseItem> {
        val phraseItemList = mutableListOf<PhraseItem>()
        // Items are added row by row, so a cell's index is rowIndex * 4 + colIndex; for x=2 and
        // y=1 the shared cell is index 6.
        repeat(MAX_Y) { rowIndex ->
            repeat(MAX_X) { colIndex ->
                when {
                    // The shared cell takes the x phrase's character at row y, which is the
                    // keyword itself.
                    rowIndex == y && colIndex == x -> phraseItemList.add(PhraseItem(getKeyword(xPhrase, rowIndex), isCommon = true))
                    rowIndex == y -> phraseItemList.add(PhraseItem(getKeyword(yPhrase, colIndex)))
                    colIndex == x -> phraseItemList.add(PhraseItem(getKeyword(xPhrase, rowIndex)))
                    else -> phraseItemList.add(PhraseItem(null))
                }
            }
        }
        return phraseItemList
    }

    /**
     * Any index other than 1, 2 or 3, including 0, falls back to field a.
     */
    private fun getKeyword(phrase: PhraseEntity, index: Int) = when(index) {
        1 -> phrase.b
        2 -> phrase.c
        3 -> phrase.d
        else -> phrase.a
    }

    private fun getXPhrase(): PhraseEntity? {
        return iPhrase.getRandomPhrase()
    }

    private fun getYPhrase(x: Int, keyword: String, phrase:String, level: Float): PhraseEntity? {
        return iPhrase.getMatchPhrase(x, keyword, phrase, level)
    }

    companion object {
        /**
         * getKeyword supplies four positions, matching these sizes.
         */
        const val MAX_X = 4
        const val MAX_Y = 4
        const val TAG = "PhraseRepository"
    }
}
