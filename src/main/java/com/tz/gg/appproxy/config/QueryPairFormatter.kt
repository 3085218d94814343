/*
 * Formats a pair as key=value, so ("a", "1") gives "a=1", with no URL encoding.
 */
package com.tz.gg.appproxy.config

internal object QueryPairFormatter :
    (Pair<String, String>) -> CharSequence {
    override fun invoke(pair: Pair<String, String>): CharSequence {
        return "${pair.first}=${pair.second}"
    }
}
