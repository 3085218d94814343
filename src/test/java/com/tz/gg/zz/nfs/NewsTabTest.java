package com.tz.gg.zz.nfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.cssl.R;
import com.mc.cpyr.cssl.main.view.activity.MainActivity;
import com.tz.gg.appproxy.config.OnlineConfig;
import com.vellafen.openlib.ui.ad.AdDialogFragment;
import com.vellafen.openlib.ui.web.WebDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import stubs.server.NewsFeedServer;
import stubs.server.OnlineConfigServer;

/**
 * With the online tabs 3 (Kuaishou video) and 4 (the app's own news) on, the main screen's
 * news tab shows the news server's categories as tabs, each loading its category's feed, which a
 * pull refreshes; a feed entry opens its article in the web dialog, then the back ad.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class NewsTabTest {

  /**
   * Turns on tab 3 (type 3) and tab 4 (type 4); tab 4 is the news tab this test opens.
   */
  private static final String CONFIG = "{\"*\": {\"tabControl\": {"
      + "\"tab3\": {\"type\": \"3\", \"sdkType\": \"ks\", \"sdkAppid\": \"ks-cssl\", \"sdkCode\": \"90001\"},"
      + "\"tab4\": {\"type\": \"4\", \"sdkType\": \"360\"}}}}";

  /**
   * Three categories, one of them "hide": only the two "show" ones may become tabs, in order. Each
   * feed has one entry whose title the tests look for.
   */
  private static final String NEWS = "{\"cates\": [{\"name\": \"推荐\", \"c\": \"rec\", \"status\": \"show\"},"
      + " {\"name\": \"往期\", \"c\": \"old\", \"status\": \"hide\"},"
      + " {\"name\": \"科技\", \"c\": \"tech\", \"status\": \"show\"}],"
      + " \"feeds\": {\"rec\": [{\"t\": \"今日要闻\", \"f\": \"新华社\", \"u\": \"http://news.example/1\", \"p\": \"1700000000\", \"c\": \"news\"}],"
      + " \"tech\": [{\"t\": \"新手机发布\", \"f\": \"科技日报\", \"u\": \"http://news.example/2\", \"p\": \"1700000000\", \"c\": \"news\"}]}}";

  private OnlineConfigServer configServer;
  private NewsFeedServer newsServer;
  private MainActivity main;

  /** [found]'s value once it is neither null nor false, running the main looper meanwhile. */
  private static <T> T await(Supplier<T> found) throws InterruptedException {
    // Up to 300 rounds, each a 10 ms real sleep plus 50 ms of looper time. Boolean false counts as
    // "not yet", so a condition can be awaited as well as a value.
    for (int i = 0; i < 300; i++) {
      T value = found.get();
      if (value != null && !Boolean.FALSE.equals(value)) {
        return value;
      }
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
    throw new AssertionError("not there in time");
  }

  private static View findText(View view, String text) {
    // Only shown views match, so a title in a hidden page doesn't count. contentEquals also
    // matches styled CharSequence text.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private View shown(String text) throws InterruptedException {
    return await(() -> findText(main.getWindow().getDecorView(), text));
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T parent(View view, Class<T> type) {
    // The unchecked cast holds because the predicate is type::isInstance.
    return (T) parent(view, type::isInstance);
  }

  private static View parent(View view, Predicate<View> found) {
    // Starts at the view itself and climbs; it assumes some ancestor matches.
    while (!found.test(view)) {
      view = (View) view.getParent();
    }
    return view;
  }

  @Before
  public void startOnTheNewsTab() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    configServer = OnlineConfigServer.start(CONFIG);
    newsServer = NewsFeedServer.start(NEWS);
    // The app reads its base urls from its own package meta-data, so both must be set before
    // update runs.
    ApplicationInfo info = shadowOf(app.getPackageManager())
        .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
    info.metaData.putString("OL_CONFIG_BASE_URL", configServer.baseUrl());
    info.metaData.putString("NEWS_FEED_BASE_URL", newsServer.baseUrl());
    // The main screen builds its tabs from this config, so it must be loaded before the activity
    // is built.
    OnlineConfig.INSTANCE.update(false);
    await(() -> OnlineConfig.INSTANCE.getOlData());

    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TabLayout tabs = main.findViewById(R.id.main_bottom_layout);
    // With both online tabs on there are six tabs; index 3 is video and index 4 is news.
    await(() -> tabs.getTabCount() == 6);
    assertEquals("视频", tabs.getTabAt(3).getText().toString());
    assertEquals("资讯", tabs.getTabAt(4).getText().toString());
    tabs.getTabAt(4).select();
  }

  @After
  public void stopServers() {
    configServer.stop();
    newsServer.stop();
  }

  @Test
  public void newsTabLoadsFeedsAndAPullRefreshes() throws Exception {
    SwipeRefreshLayout refresh = parent(shown("今日要闻"), SwipeRefreshLayout.class);
    // The request count before the pull, so the await below needs a new request.
    int requests = newsServer.feedRequestCount();
    // A pull on the list ends, once the spinner has settled, in the page's refresh listener: the
    // spinner's animation needs drawn frames, which Robolectric doesn't make, so call it here.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    // Waits for both a new feed request and the spinner stopping, so the refresh has fully ended.
    await(() -> newsServer.feedRequestCount() > requests && !refresh.isRefreshing());
    shown("今日要闻");
  }

  @Test
  public void categoryTabsLoadTheirCategories() throws Exception {
    TabLayout cateTabs = parent(shown("推荐"), TabLayout.class);
    // Two tabs, because the hidden category is left out.
    assertEquals(2, cateTabs.getTabCount());
    assertEquals("科技", cateTabs.getTabAt(1).getText().toString());
    assertNull(findText(main.getWindow().getDecorView(), "往期"));
    cateTabs.getTabAt(1).select();
    shown("新手机发布");
  }

  @Test
  public void feedClickOpensTheArticleThenTheBackAd() throws Exception {
    // The entry's title has no listener of its own; the click goes to its first clickable
    // ancestor.
    parent(shown("今日要闻"), View::hasOnClickListeners).performClick();
    WebDialogFragment article = await(() -> {
      for (Fragment f : main.getSupportFragmentManager().getFragments()) {
        if (f instanceof WebDialogFragment) {
          return (WebDialogFragment) f;
        }
      }
      return null;
    });
    assertEquals("新华社", article.requireArguments().getString("title"));
    WebView page = article.requireView().findViewById(com.tz.gg.pipe.R.id.webView);
    assertEquals("http://news.example/1", shadowOf(page).getLastLoadedUrl());

    List<Fragment> shownNext = new ArrayList<>();
    // Registered only after the article is shown, so the list holds just the fragments attached
    // after the dismiss. false leaves out child fragments.
    main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
      @Override
      public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        shownNext.add(f);
      }
    }, false);
    article.dismiss();
    // The first fragment attached after the dismiss must be the ad dialog.
    assertTrue(await(() -> shownNext.isEmpty() ? null : shownNext.get(0)) instanceof AdDialogFragment);
  }
}
