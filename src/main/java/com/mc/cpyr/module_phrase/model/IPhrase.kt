package com.mc.cpyr.module_phrase.model

import unnamed.PhraseEntity

/**
 * Where the idiom quiz gets its idioms. A column index 0..3 names the idiom character (a..d) that
 * a match or a wrong answer is taken from.
 */
interface IPhrase {

    /** A random idiom, or null when there is none. */
    fun getRandomPhrase(): PhraseEntity?

    /** An idiom other than [phrase] whose character at [index] is [keyword], or null. */
    fun getMatchPhrase(index: Int, keyword: String, phrase: String, level: Float): PhraseEntity?

    /** Up to [count] distinct characters at [index] that differ from [keyword]. */
    fun getErrorAnswerList(index: Int, keyword: String, count: Int, level: Float): List<String>?

    /** Whether the answer could be checked; the caller compares the texts itself. */
    suspend fun checkAnswer(phrase: String?, answer: String?): Boolean
}
