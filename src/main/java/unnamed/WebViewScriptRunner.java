package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Runs a script function in a web view's page with the given values, on the main thread (where a
 * web view takes calls).
 */
public final class WebViewScriptRunner {
    private final WebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WebViewScriptRunner(WebView webView) {
        this.webView = webView;
    }

    /** Calls function (its source, "function(a) {...}") with args: "(function(a) {...})(args)". */
    public void runFunc(String function, JsValue... args) {
        // Args are joined by their toString. For example, function "function(a,b){...}" with args
        // x, y gives "(function(a,b){...})(x,y);", so each JsValue's text must be valid script.
        String script = "(" + function + ")(" + TextUtils.join(",", args) + ");";
        // The call is posted even on the main thread, so it always runs later, in post order, and
        // its result is discarded.
        mainHandler.post(() -> webView.evaluateJavascript(script, null));
    }
}
