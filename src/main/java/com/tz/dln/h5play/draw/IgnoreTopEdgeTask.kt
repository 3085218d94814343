package com.tz.dln.h5play.draw

import android.webkit.WebView

/** A msg ad asked for at the page's top edge places none: any earlier msg ad box is cleared. */
class IgnoreTopEdgeTask(private val webView: WebView) : Runnable {

    override fun run() {
        // Removes every child view of the WebView, not only msg ad boxes.
        webView.removeAllViews()
    }
}
