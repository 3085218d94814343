// Stand-in for com.libVigame.draw.WbWebDraw (Vigame H5 draw SDK): the web page of the H5 game and its bridge to the app.
package com.libVigame.draw;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * openWebDraw makes the activity's content a frame (id "webViewContainer" from the app's
 * resources) holding a WebView with a plain local page. The page reaches the app through the
 * JavaScript object "WbWebDraw" (isAdReady, openAd, closeAd, openMsgAd, event, close), whose calls
 * reach the {@link Listener} on the main thread; returnAdResult calls the page's
 * window.onAdResult(type, result, position).
 */
public class WbWebDraw {
    private static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"></head>"
            + "<body style=\"margin:0;background:#FFF3E0;text-align:center;font-family:sans-serif\">"
            + "<h2 style=\"margin-top:40%\">H5 小游戏</h2>"
            + "<button onclick=\"WbWebDraw.close()\">关闭</button>"
            + "</body></html>";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private WebView webView;
    private Listener listener;

    public WbWebDraw(Context context) {
        this.context = context;
    }

    /** option: a flag of the real SDK's page that the stand-in's page does not use. */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void openWebDraw(Activity activity, boolean option, Listener listener) {
        this.listener = listener;
        FrameLayout container = new FrameLayout(activity);
        int id = activity.getResources().getIdentifier("webViewContainer", "id", activity.getPackageName());
        if (id != 0) {
            container.setId(id);
        }
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Bridge(), "WbWebDraw");
        container.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(container);
        webView.loadDataWithBaseURL(null, PAGE, "text/html", "utf-8", null);
    }

    public void returnAdResult(String type, int result, String position) {
        main.post(() -> {
            if (webView != null) {
                webView.evaluateJavascript("window.onAdResult && window.onAdResult(" + JSONObject.quote(type)
                        + "," + result + "," + JSONObject.quote(position) + ")", null);
            }
        });
    }

    public interface Listener {
        boolean onIsAdReady(String position);

        void onOpenAd(String position);

        void closeAd(String position);

        void openMsgAd(String position, int left, int top, int width, int height);

        void onDrawClose();

        void onEvent(String name, Map<String, String> args);
    }

    /** What the page calls; each call is handed to the listener on the main thread. */
    private final class Bridge {
        @JavascriptInterface
        public boolean isAdReady(String position) {
            // The page waits for the answer: the bridge thread waits for the main thread's.
            FutureTask<Boolean> ask = new FutureTask<>(() -> listener.onIsAdReady(position));
            main.post(ask);
            try {
                return ask.get();
            } catch (InterruptedException | ExecutionException e) {
                return false;
            }
        }

        @JavascriptInterface
        public void openAd(String position) {
            main.post(() -> listener.onOpenAd(position));
        }

        @JavascriptInterface
        public void closeAd(String position) {
            main.post(() -> listener.closeAd(position));
        }

        @JavascriptInterface
        public void openMsgAd(String position, int left, int top, int width, int height) {
            main.post(() -> listener.openMsgAd(position, left, top, width, height));
        }

        @JavascriptInterface
        public void event(String name, String jsonArgs) {
            Map<String, String> args = new HashMap<>();
            if (jsonArgs != null && !jsonArgs.isEmpty()) {
                try {
                    JSONObject json = new JSONObject(jsonArgs);
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        args.put(key, json.optString(key));
                    }
                } catch (JSONException e) {
                    // Unreadable arguments are sent as none.
                }
            }
            main.post(() -> listener.onEvent(name, args));
        }

        @JavascriptInterface
        public void close() {
            main.post(() -> listener.onDrawClose());
        }
    }
}
