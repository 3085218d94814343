package com.tz.gg.appproxy.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Looper;

import com.dn.vi.app.repo.kv.KvLite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.OnlineConfigServer;
import unnamed.AppComponentHolder;
import unnamed.RemoteConfig;

/**
 * The online config is fetched from the config server, cached in KvLite ("app:ol:param")
 * and, on a new start within the hour, taken from the cache without a request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnlineConfigTest {

  /**
   * The app's own entry and the "*" entry give appNewsType 3 and 9. The test expects 3, so the
   * app's entry wins.
   */
  private static final String CONFIG = "{"
      + "\"cssl-test\": {\"publicControl\": {\"wallpaper\": \"0\", \"tool\": \"1\"},"
      + " \"params\": {\"appNewsType\": \"3\"}},"
      + "\"*\": {\"params\": {\"appNewsType\": \"9\"}}}";

  private OnlineConfigServer server;

  @Before
  public void setUp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AppComponentHolder.INSTANCE.setApp(app);
    // A local server whose request count shows whether a fetch was made.
    server = OnlineConfigServer.start(CONFIG);
    // The settings a run puts in the manifest: the config server and the app id.
    ApplicationInfo info = shadowOf(app.getPackageManager())
        .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
    // metaData is null when the manifest has none.
    if (info.metaData == null) {
      info.metaData = new Bundle();
    }
    info.metaData.putString("OL_CONFIG_BASE_URL", server.baseUrl());
    info.metaData.putString("APP_ID", "cssl-test");
    // Starts with nothing in memory, so update must fetch or read the cache.
    OnlineConfig.INSTANCE.clearOnline();
  }

  @After
  public void tearDown() {
    // Each test starts its own server, and this stops it.
    server.stop();
  }

  @Test
  public void fetchCachesAndReusesWithinTheHour() throws Exception {
    OnlineConfig.INSTANCE.update(false);
    RemoteConfig fetched = awaitOlData();
    assertEquals(1, server.requestCount());
    // A fresh fetch is not marked as coming from the cache.
    assertFalse(fetched.getLocalCache());
    assertEquals("0", fetched.getPublicCtl().getWallpaper());
    // Config values are strings; getInt reads "3" as 3.
    assertEquals(3, OnlineConfig.INSTANCE.getInt("appNewsType", 0));
    // The cache write may come after the in-memory data, so it is polled separately.
    String cached = awaitCache();
    // The cached JSON has no spaces around the colon.
    assertTrue(cached, cached.contains("\"wallpaper\":\"0\""));

    // A new start: nothing in memory, the cache is minutes old.
    OnlineConfig.INSTANCE.clearOnline();
    OnlineConfig.INSTANCE.update(false);
    RemoteConfig reused = awaitOlData();
    assertTrue(reused.getLocalCache());
    assertEquals("0", reused.getPublicCtl().getWallpaper());
    assertEquals("3", OnlineConfig.INSTANCE.get("appNewsType"));
    // The count is still 1: the second start made no request.
    assertEquals(1, server.requestCount());
  }

  /**
   * Polls up to 500 rounds of 20 ms. The main looper is idled first so work posted there is
   * applied before each check.
   */
  private static RemoteConfig awaitOlData() throws InterruptedException {
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      RemoteConfig data = OnlineConfig.INSTANCE.getOlData();
      if (data != null) {
        return data;
      }
      Thread.sleep(20);
    }
    throw new AssertionError("no online config applied");
  }

  private static String awaitCache() throws InterruptedException {
    for (int i = 0; i < 500; i++) {
      String text = KvLite.INSTANCE.getAsync().getKv("app:ol:param").blockingGet();
      // An empty string means nothing is cached yet.
      if (!text.isEmpty()) {
        return text;
      }
      Thread.sleep(20);
    }
    throw new AssertionError("online config not cached");
  }
}
