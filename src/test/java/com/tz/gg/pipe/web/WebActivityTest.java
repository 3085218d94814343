package com.tz.gg.pipe.web;

import static com.mc.cpyr.cssl.AppStartRun.findText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.cssl.R;
import com.mc.cpyr.cssl.main.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * The mine page's feedback row opens the web page with its title and address; when the page
 * fails to load, the error page shows, and its retry button loads the page again.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class WebActivityTest {

  @Test
  public void feedbackRowOpensTheWebPageAndALoadErrorShowsRetry() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TabLayout tabs = main.findViewById(R.id.main_bottom_layout);
    // Polls up to 200 times at 20 ms (about 4 s) until the bottom bar has at least four tabs. Tabs
    // are added after work off the main thread, so the sleep lets that work finish and the idle
    // runs what it posts back.
    for (int i = 0; i < 200 && tabs.getTabCount() < 4; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // The last tab is the mine page, which holds the feedback row.
    tabs.getTabAt(tabs.getTabCount() - 1).select();
    shadowOf(Looper.getMainLooper()).idle();
    View row = findText(main.getWindow().getDecorView(), "意见反馈");
    // The text view usually has no click listener of its own, so this climbs to the first ancestor
    // that has one. It assumes some ancestor does.
    while (!row.hasOnClickListeners()) {
      row = (View) row.getParent();
    }
    row.performClick();
    Intent opened = null;
    // The start may be posted rather than immediate, so this polls for up to 2 s.
    // getNextStartedActivity consumes the intent it returns.
    for (int i = 0; i < 200 && opened == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
      opened = shadowOf(app).getNextStartedActivity();
    }
    assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());

    // Building from the captured intent gives the page the same extras, "webUrl" among them, that
    // the real launch would.
    WebActivity page = Robolectric.buildActivity(WebActivity.class, opened).setup().get();
    assertEquals("反馈", page.getTitle().toString());
    WebView webView = page.findViewById(com.tz.gg.pipe.R.id.webView);
    String url = shadowOf(webView).getLastLoadedUrl();
    assertEquals(opened.getStringExtra("webUrl"), url);
    View errorPage = page.findViewById(com.tz.gg.pipe.R.id.loadErrorPage);
    assertEquals(View.GONE, errorPage.getVisibility());

    // The address can't be reached: the web view reports the main frame's error.
    shadowOf(webView).getWebViewClient().onReceivedError(webView, mainFrame(url), new WebResourceError() {
      @Override
      public int getErrorCode() {
        return WebViewClient.ERROR_HOST_LOOKUP;
      }

      @Override
      public CharSequence getDescription() {
        return "net::ERR_NAME_NOT_RESOLVED";
      }
    });
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, errorPage.getVisibility());

    page.findViewById(com.tz.gg.pipe.R.id.retryBtn).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, errorPage.getVisibility());
    // The retry button must call reload exactly once; a fresh loadUrl would not be counted here.
    assertEquals(1, shadowOf(webView).getReloadInvocations());
  }

  /**
   * isForMainFrame is true so the error counts as the page's own failure rather than a
   * sub-resource's.
   */
  private static WebResourceRequest mainFrame(String url) {
    return new WebResourceRequest() {
      @Override public Uri getUrl() { return Uri.parse(url); }
      @Override public boolean isForMainFrame() { return true; }
      @Override public boolean isRedirect() { return false; }
      @Override public boolean hasGesture() { return false; }
      @Override public String getMethod() { return "GET"; }
      @Override public Map<String, String> getRequestHeaders() { return null; }
    };
  }
}
