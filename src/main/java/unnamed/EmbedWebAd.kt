/*
 * Adds a native ad area below a WebView and an ad slot inside its page. The constructor registers
 * a JsBridge as window.java_obj, wraps the web view in a vertical layout with a frame beneath it,
 * and hands that frame to the callback. After a page loads, onPageFinished runs jsCode, which
 * inserts a placeholder div and reports its position through the bridge. close runs a script that
 * removes that div again.
 */
package unnamed

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import io.reactivex.rxjava3.functions.BiConsumer
import java.io.Closeable
import unnamed.AdLogHolder as AdSdk

class EmbedWebAd(webView: WebView, onDisplayAd: BottomAdWebViewConsumer) : Closeable {

    private val webView: WebView = webView
    private val callback = onDisplayAd
    /**
     * Set only by new360EmbedWeb, so calling onPageFinished on an instance built any other way
     * throws for an uninitialized lateinit.
     */
    private lateinit var jsCode: String
    private val scriptRunner = WebViewScriptRunner(webView)
    private var adPlaceholder: FrameLayout? = null
    /**
     * Sent to the script as a string and used as the div's CSS height, so 128 yields height:128px.
     */
    var performAdHeight = 128

    private val callbackAdapter = BiConsumer<WebView, String> { t1, t2 ->
        callback.accept(t1, t2)
    }

    init {
        val jsBridge = JsBridge(callbackAdapter)
        // This name must match the window.java_obj used by the injected scripts.
        webView.addJavascriptInterface(jsBridge, "java_obj")
        jsBridge.onWebViewAttached(webView)
        attachPlaceholder()
    }

    // Wraps the web view in a vertical layout with a frame below it for the bottom ad.
    private fun attachPlaceholder() {
        val webView = this.webView
        val l = webView.layoutParams
        val pa = webView.parent
        pa as ViewGroup
        // Kept so the wrapper can be put back at the same position in the parent.
        val index = pa.indexOfChild(webView)
        pa.removeView(webView)
        val ll = LinearLayout(pa.context)
        ll.orientation = LinearLayout.VERTICAL
        val ll2 = LinearLayout.LayoutParams(l)
        ll2.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Weight 1 makes the web view take whatever height the ad frame leaves.
        ll2.weight = 1.0f
        ll.addView(webView, ll2)
        val addPlaceholder = FrameLayout(pa.context)
        val ll3 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addPlaceholder.layoutParams = ll3
        ll.addView(addPlaceholder, ll3)
        this.adPlaceholder = addPlaceholder
        pa.addView(ll, index, l)
        // Posted so the callback runs after the new layout has been added.
        pa.post {
            callback.onBottomAdAccept(addPlaceholder)
        }
    }

    override fun close() {
        removeAdPlaceHolder()
    }

    fun onPageFinished(view: WebView?, url: String?) {
        AdSdk.log.i("on embed page finished. wall call js")
        AdSdk.log.i("call js on: $url")
        scriptRunner.runFunc(jsCode, JsValue.valueOf(performAdHeight.toString()))
    }

    fun removeAdPlaceHolder() {
        scriptRunner.runFunc(
            """function(eleId) {
    var container = document.getElementById(eleId);
    if (container) {
        container.parentElement.removeChild(container);
    }
}""", JsValue.valueOf("adph-ads")
        )
    }

    companion object {
        @JvmStatic
        fun new360EmbedWeb(webView: WebView, onDisplayAd: BottomAdWebViewConsumer): EmbedWebAd {
            val fc = EmbedWebAd(webView, onDisplayAd)
            // Reuses an existing adph-ads div. Otherwise it inserts one before the first article
            // element, or does nothing if the page has none.
            fc.jsCode = """ function(containerHeight) {
    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };

    var eleId = "adph-ads";
    var container = document.getElementById(eleId);
    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };

    var articleElem = document.getElementsByTagName('article')[0];
    if (articleElem == null) {return;};
    var containerEle = document.createElement('div');
    containerEle.id = eleId;
    containerEle.style = "display: block; width: 100%; height:" + containerHeight +"px; position: relative;";
    var p = document.createElement('br');
    containerEle.appendChild(p);

    articleElem.parentElement.insertBefore(containerEle, articleElem);
    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));
}
    """
            return fc
        }
    }
}
