/*
 * Accepts a WebView paired with a string through the inherited RxJava BiConsumer accept method,
 * and separately takes the container holding a bottom ad.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.webkit.WebView;
import android.widget.FrameLayout;

import io.reactivex.rxjava3.functions.BiConsumer;

public abstract interface BottomAdWebViewConsumer extends BiConsumer <WebView, String> {
/**
 * 底部广告接收
 *
 * @param adView 装载广告的容器
 */
void onBottomAdAccept(@NotNull FrameLayout adView);
}
