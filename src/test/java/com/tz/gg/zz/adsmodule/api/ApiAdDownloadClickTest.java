package com.tz.gg.zz.adsmodule.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dn.vi.app.repo.kv.KvLite;
import com.google.gson.Gson;
import com.tz.gg.core.AppCoreDelegate;
import com.tz.gg.pipe.AdContainer;
import com.tz.gg.pipe.AdMeta;
import com.tz.gg.zz.adsmodule.R;
import com.tz.gg.zz.adsmodule.d.Downloader;
import com.vellafen.platformlib.del.AppPlatformCoreDelegate;
import com.vimedia.core.kinetic.config.XYXItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseAppDelegate;
import unnamed.DDParams;
import unnamed.XyxItemWrapper;

/**
 * A click on an api ad whose open type is "download" goes through the core's xyx config back
 * to the render's trigger, and the Downloader enqueues the apk's url with the DownloadManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiAdDownloadClickTest {

  @Test
  public void clickOnDownloadAdEnqueuesItsUrl() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // What the app delegate's attachBaseContext sets up: the app and its component, whose delegate
    // gives the core the app's delegate gives (the platform core over the vimedia SDK).
    AppComponentHolder.INSTANCE.setApp(app);
    // getDDParams throws, so the test fails if the click path asks for it.
    AppComponentHolder.INSTANCE.setAppComponent(new AppComponent(new Gson(), new BaseAppDelegate(app) {
      @Override
      public AppCoreDelegate getAppCoreDelegate() {
        return new AppPlatformCoreDelegate();
      }

      @Override
      public DDParams getDDParams() {
        throw new UnsupportedOperationException();
      }
    }));

    String url = "http://localhost:8080/files/game.apk?ch=api";
    // The "download" open type and the apk url are what steer the click to the Downloader.
    XYXItem item = new XYXItem(0, "Game", "A game", "", "", "download", url);
    AdMeta meta = new AdMeta(4, "", "", "api_test", "0");
    meta.setObj(new XyxItemWrapper(item));

    // The render is loaded, then bound into a container that adds its views to parent, so its
    // button can be found there.
    ApiDefaultRender render = new ApiDefaultRender(app, meta);
    render.loadData();
    FrameLayout parent = new FrameLayout(app);
    render.bindInto(new AdContainer() {
      @Override
      public void addView(View view) {
        parent.addView(view);
      }

      @Override
      public ViewGroup getContainer() {
        return parent;
      }
    }, null);

    // The click returns at once, but the enqueue happens off the main thread, hence the polling
    // below.
    parent.findViewById(R.id.btn).performClick();

    // The Downloader reads its stored id off the main thread, then enqueues and stores the new id.
    String idKey = KvLite.INSTANCE.joinKeys(Downloader.URL_ID_PREFIX, KvLite.INSTANCE.buildHash(url));
    String id = "";
    // Polls up to 100 times at 50 ms (about 5 s) until a non-empty id is stored.
    for (int i = 0; i < 100 && id.isEmpty(); i++) {
      Thread.sleep(50);
      id = KvLite.INSTANCE.getAsync().getKv(idKey).blockingGet();
    }
    DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
    ShadowDownloadManager shadowDm = shadowOf(dm);
    // Exactly one request: enqueuing the same url twice would show as two.
    assertEquals(1, shadowDm.getRequestCount());
    // The stored id is the DownloadManager's own id, so it finds the request.
    DownloadManager.Request request = shadowDm.getRequest(Long.parseLong(id));
    assertEquals(url, shadowOf(request).getUri().toString());
  }

  @Test
  public void aRemovedDownloadIsEnqueuedAgain() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AppComponentHolder.INSTANCE.setApp(app);
    String url = "http://localhost:8080/files/removed.apk";
    String idKey = KvLite.INSTANCE.joinKeys(Downloader.URL_ID_PREFIX, KvLite.INSTANCE.buildHash(url));
    // The id of an earlier download that the download manager no longer has.
    KvLite.INSTANCE.putKv(idKey, "999");

    Downloader.INSTANCE.download(url);

    String id = "999";
    // Polls until the stored id differs from the seeded one.
    for (int i = 0; i < 100 && id.equals("999"); i++) {
      Thread.sleep(50);
      id = KvLite.INSTANCE.getAsync().getKv(idKey).blockingGet();
    }
    assertNotEquals("999", id);
    DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
    assertEquals(url, shadowOf(shadowOf(dm).getRequest(Long.parseLong(id))).getUri().toString());
  }
}
