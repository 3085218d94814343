/*
 * Maps integer source codes to ad source types, comparing them by concrete class and code.
 */
package com.tz.gg.zz.adsmodule

sealed class AdSp(val source: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AdSp
        if (source != other.source) return false
        return true
    }

    override fun hashCode(): Int {
        return source
    }

    companion object {

        private val adSps: Array<AdSp> by lazy {
            // The array index equals the source code for Toutiao through Apis and for UnitySDK;
            // slots 0, 5 and 6 hold Unknown.
            arrayOf(Unknown(), Toutiao(), Gdt(), Baidu(), Apis(), Unknown(), Unknown()
                    , UnitySDK()
            )
        }

        @JvmStatic
        val default: AdSp
            get() = adSps[0]

        @JvmStatic
        fun from(i: Int) = if (i in 1 until adSps.size) adSps[i] else default
    }

    class Unknown : AdSp(-1)
    class Toutiao : AdSp(1)
    class Gdt : AdSp(2)
    class Baidu : AdSp(3)
    class Apis : AdSp(4)
    class UnitySDK : AdSp(7)
}
