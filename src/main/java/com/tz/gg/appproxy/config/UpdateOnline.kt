/*
 * Suspending wrapper that delegates an online config fetch for query.
 */
package com.tz.gg.appproxy.config

suspend fun updateOnline(query: String) {
    OnlineConfig.fetchOnline(query)
}
