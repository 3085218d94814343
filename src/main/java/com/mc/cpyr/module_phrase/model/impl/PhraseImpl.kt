package com.mc.cpyr.module_phrase.model.impl

import com.mc.cpyr.module_phrase.db.PhraseDatabase
import com.mc.cpyr.module_phrase.model.IPhrase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PhraseDao
import unnamed.PhraseEntity

/**
 * The idioms of the bundled Room database (phrase.db).
 */
class PhraseImpl : IPhrase {

    /**
     * Fetched from the database singleton on every access.
     */
    private val dao: PhraseDao
        get() = PhraseDatabase.instance.phraseDao()

    /**
     * Runs on the caller's thread; unlike checkAnswer, it does not switch to IO.
     */
    override fun getRandomPhrase(): PhraseEntity? = dao.getRandomPhrase()

    /**
     * Indexes 1..3 pick columns b..d; any other value, 0 or out of range, falls back to column a.
     */
    override fun getMatchPhrase(index: Int, keyword: String, phrase: String, level: Float): PhraseEntity? =
        when (index) {
            1 -> dao.getMatchPhraseB(keyword, phrase)
            2 -> dao.getMatchPhraseC(keyword, phrase)
            3 -> dao.getMatchPhraseD(keyword, phrase)
            else -> dao.getMatchPhraseA(keyword, phrase)
        }

    /**
     * Uses the same index-to-column mapping as getMatchPhrase, including the fallback to column a.
     */
    override fun getErrorAnswerList(index: Int, keyword: String, count: Int, level: Float): List<String>? =
        when (index) {
            1 -> dao.getErrorAnswerListB(keyword, count)
            2 -> dao.getErrorAnswerListC(keyword, count)
            3 -> dao.getErrorAnswerListD(keyword, count)
            else -> dao.getErrorAnswerListA(keyword, count)
        }

    /**
     * The check is local: it succeeds when both texts are there to compare.
     */
    override suspend fun checkAnswer(phrase: String?, answer: String?): Boolean =
        withContext(Dispatchers.IO) {
            phrase != null && answer != null
        }
}
