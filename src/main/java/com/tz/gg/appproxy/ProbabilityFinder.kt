/*
 * Picks one item at random with chance proportional to its weight. add keeps options with positive
 * weight in order and sums their weights; find draws a number below that sum and walks the options
 * from last to first, subtracting each weight until the number falls inside one. An empty pool
 * makes find throw.
 */
package com.tz.gg.appproxy

import android.content.res.Resources
import java.util.Random
import kotlin.jvm.JvmStatic

class ProbabilityFinder<T> {
    companion object {
        @JvmStatic
        fun newInts() = ProbabilityFinder<Int>()

        @JvmStatic
        fun newStrings() = ProbabilityFinder<String>()

        @Deprecated("move to out scope", ReplaceWith("opt"))
        fun <T> ProbabilityFinder<T>.opt(o: T, weight: Int) {
            add(Option<T>(o), weight)
        }
    }

    data class Option<T>(val obj: T) {
        var weight: Int = 0
            internal set
    }

    private var totalWeight: Int = 0
    val random: Random by lazy { Random(System.currentTimeMillis()) }
    private val opts = ArrayList<Option<T>>(8)

    /**
     * 添加选项和权重
     *
     * @param weight 大于0才对计算有影响
     */
    fun add(opt: Option<T>, weight: Int): ProbabilityFinder<T> {
        // Non-positive weights are ignored, so the option is never added.
        if (weight <= 0) return this
        opt.weight = weight
        totalWeight += weight
        opts += opt
        return this
    }

    fun find(): Option<T> {
        if (opts.isEmpty()) throw Resources.NotFoundException("no option found with a empty pool.")
        // With weights A=2 then B=3, the total is 5: draws 0–2 return B, and draws 3–4 drop to 0–1
        // after subtracting 3 and return A.
        var rd = random.nextInt(totalWeight)

        opts.indices.reversed().forEach { i ->
            val option = opts[i]
            if (rd < option.weight) return option
            rd -= option.weight
        }
        return opts.first()
    }

    fun findObj() = find().obj
}
