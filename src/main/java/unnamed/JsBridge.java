/*
 * Exposes methods to JavaScript in a WebView and passes native-ad display requests to an optional
 * callback. onWebViewAttached must run first so the callback receives the WebView and not null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import io.reactivex.rxjava3.functions.BiConsumer;

import java.lang.ref.WeakReference;

public final class JsBridge {

  @Nullable
  public final BiConsumer<WebView, String> onDisplayAd;
  /**
   * Weak, so the bridge does not keep a discarded WebView alive; stays null until
   * onWebViewAttached.
   */
  public WeakReference<WebView> webViewRef;

  public JsBridge(@Nullable BiConsumer<WebView, String> onDisplayAd) {
    this.onDisplayAd = onDisplayAd;
  }

  @Nullable
  public final BiConsumer<WebView, String> getOnDisplayAd() {
    return this.onDisplayAd;
  }

  @JavascriptInterface
  public final void showSource(@NonNull String html) {
    Intrinsics.checkNotNullParameter(html, "source");
  }

  @Nullable
  public final WebView getWebView() {
    // Null both before attachment and after the WebView has been garbage-collected.
    return this.webViewRef !=null ? webViewRef.get() : null;
  }

  @JavascriptInterface
  public final void log(@NonNull String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    AdLogHolder.INSTANCE.getLog().i(msg);
  }

  @JavascriptInterface
  public final void displayNativeAd(@NonNull String param) throws Throwable {
    Intrinsics.checkNotNullParameter(param, "param");
    AdLogHolder.INSTANCE.getLog().i("on embed will display. " + param);
    // Read once into a local; with no callback the request is only logged.
    BiConsumer<WebView, String> callback = this.onDisplayAd;
    if (callback != null) {
      callback.accept(this.getWebView(), param);
    }

  }

  /**
   * Each call replaces the earlier reference, so only the latest WebView is passed to callbacks.
   */
  public final void onWebViewAttached(@NonNull WebView webView) {
    Intrinsics.checkNotNullParameter(webView, "webView");
    this.webViewRef = new WeakReference<>(webView);
  }
}
