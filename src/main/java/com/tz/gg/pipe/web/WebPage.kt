package com.tz.gg.pipe.web

import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleOwner
import com.tz.gg.pipe.databinding.PiLayoutWebBinding
import unnamed.Resource

/**
 * Runs a web page in a pi_layout_web binding: loads [url] (none when it is empty), shows the load
 * progress and, when the page fails to load, the error page, whose retry button loads it again.
 * [extJs] runs on each loaded page; with [acceptDeeplink] a link that is not http(s) opens the app
 * it names.
 */
fun PiLayoutWebBinding.loadPage(owner: LifecycleOwner, vm: WebViewModel, url: String?, extJs: String? = null, acceptDeeplink: Boolean = false) {
    // Set before setVm so the layout observes the LiveData fields for this owner's lifecycle.
    lifecycleOwner = owner
    setVm(vm)
    webView.settings.javaScriptEnabled = true
    webView.webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Progress 100 turns the value into Success, which hides the bar; any value below 100
            // keeps it shown.
            vm.progressBarProgress.value = if (newProgress < 100) Resource.Loading(newProgress) else Resource.Success(newProgress)
        }
    }
    webView.webViewClient = object : WebViewClient() {
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Only main-frame failures show the error page; a failed image or script leaves the
            // page as it is.
            if (request.isForMainFrame) vm.webState.value = Resource.ErrorResource(error.description.toString(), false)
        }

        override fun onPageFinished(view: WebView, url: String) {
            if (!extJs.isNullOrEmpty()) view.evaluateJavascript(extJs, null)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val scheme = request.url.scheme
            // Returning false lets the WebView load the link itself. That covers http(s) always,
            // and every link when deep links are off.
            if (!acceptDeeplink || scheme == "http" || scheme == "https") return false
            // If no app handles the scheme, startActivity throws; runCatching drops the error, and
            // the WebView still does not load the link.
            runCatching { view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            return true
        }
    }
    retryBtn.setOnClickListener {
        // Clears the error state first, so the error page hides before the reload starts.
        vm.webState.value = Resource.Success(true)
        webView.reload()
    }
    if (!url.isNullOrEmpty()) webView.loadUrl(url)
}
