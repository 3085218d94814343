/*
 * Consumes a Disposable, as RxJava supplies on subscription, and sends an "ol_req" analytics event
 * on each call, ignoring the Disposable.
 */
package com.tz.gg.appproxy.config

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import unnamed.AnalyticsDispatcher.INSTANCE as AnalyticsDispatcher

internal object OlReqNotifier : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        AnalyticsDispatcher.sendEvent("ol_req")
    }
}
