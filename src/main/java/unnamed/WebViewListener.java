/*
 * Callback pair for WebView use. One hook configures a WebView given its Context and lifecycle
 * owner, and the other receives a WebView and URL and is named after WebViewClient's page-finished
 * callback.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

public interface WebViewListener {
   void onConfigureWebView(@NotNull Context context, @NotNull LifecycleOwner ownerLifecycle, @NotNull WebView webView);

   void webViewClientOnPageFinished(@NotNull WebView webView, @NotNull String url);
}
