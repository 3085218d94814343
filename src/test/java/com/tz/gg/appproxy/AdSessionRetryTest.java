package com.tz.gg.appproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.tz.gg.core.data.IADConfig;
import com.tz.gg.pipe.AdMeta;
import com.tz.gg.zz.adsmodule.AdComponent;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdSp;
import com.tz.gg.zz.adsmodule.AdState;
import com.tz.gg.zz.adsmodule.AdStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AppComponentHolder;
import unnamed.RouteTables;

/**
 * An ad session whose first render fails peeks again: the session's render reports the error,
 * then the second render's LOADED, and holds the second render.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSessionRetryTest {

  /** Baidu's source number, a route the app has no component on. */
  private static final String PATH = "/adcomp/ads/3";

  /** Answers each load with a new render that waits for the test to give its state. */
  public static final class ScriptedComponent implements AdComponent {
    /**
     * These are static because the router builds the component from its class. The test reaches
     * what that instance makes only through this list, and setUp clears it.
     */
    static final List<ScriptedRender> renders = new ArrayList<>();
    /** When set, the next load fails instead of giving a render. */
    static boolean failNext;

    @Override
    public void init(Context context) {
    }

    @Override
    public Observable<AdRender<?>> loadAd(Context context, AdMeta adMeta) {
      // The flag works once, so the retry after a failed load gets a render.
      if (failNext) {
        failNext = false;
        return Observable.error(new IllegalStateException("load failed"));
      }
      ScriptedRender render = new ScriptedRender(context, adMeta);
      renders.add(render);
      return Observable.just(render);
    }

    @Override
    public AdSp source() {
      // 3 matches the last segment of the route the component is put on.
      return AdSp.from(3);
    }
  }

  static final class ScriptedRender extends AdRender<Object> {
    ScriptedRender(Context context, AdMeta adMeta) {
      super(context, adMeta);
    }

    /**
     * Pushes a state into the render as if the ad had reported it.
     */
    void answer(AdState state) {
      dispatchStatus(wrapStatus(state));
    }

    @Override
    public void loadData() {
    }

    @Override
    public void handleLoadedAd(Object ad) {
    }

    @Override
    protected View renderAdUI(Object ad) {
      // No view is built; the test never shows the ad.
      return null;
    }

    @Override
    public void analyseAdStatus(AdStatus status) {
      // Ad analytics needs the platform core; this test is about the session only.
    }
  }

  @Before
  public void setUp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The app goes into the holder before the route tables and the router are set up.
    AppComponentHolder.INSTANCE.setApp(app);
    RouteTables.register();
    ARouter.init(app);
    // The test's component goes on its route the way a generated route table puts one.
    Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
    routes.setAccessible(true);
    @SuppressWarnings("unchecked")
    Map<String, RouteMeta> table = (Map<String, RouteMeta>) routes.get(null);
    // PROVIDER makes the router build the class itself. "adcomp" is the path's first segment.
    table.put(PATH, RouteMeta.build(RouteType.PROVIDER, ScriptedComponent.class, PATH, "adcomp", -1, Integer.MIN_VALUE));
    // Static state outlives a test, so it is reset here.
    ScriptedComponent.renders.clear();
    ScriptedComponent.failNext = false;
  }

  @Test
  public void errorOfTheFirstRenderPeeksAgainAndTheSecondLoads() {
    AdConfigWrap config = new AdConfigWrap(new OnePositionConfig());
    AdSession session = config.findSession("test_pos").blockingGet();

    List<AdRender<?>> given = new ArrayList<>();
    List<AdState> seen = new ArrayList<>();
    session.loadInto("test_pos", RuntimeEnvironment.getApplication(),
        new AdFiller.RequestOption(null, null, 1, null), render -> {
          given.add(render);
          render.getLiveStatus().observeForever(status -> seen.add(status.getState()));
          return Unit.INSTANCE;
        });
    // The policies' answer comes through the main thread.
    shadowOf(Looper.getMainLooper()).idle();

    // The block is given one render, and it stays one after the retry.
    assertEquals(1, given.size());
    assertEquals(1, ScriptedComponent.renders.size());
    // The placement's sid "s1" reaches the load.
    assertEquals("s1", ScriptedComponent.renders.get(0).getAdMeta().getSid());

    // The retry happens within answer, so the second render exists without idling.
    ScriptedComponent.renders.get(0).answer(AdState.ERROR);
    assertEquals("the error peeks again", 2, ScriptedComponent.renders.size());

    ScriptedRender second = ScriptedComponent.renders.get(1);
    second.answer(AdState.LOADED);

    // The render handed out is the session's delegate, which switched to the second render.
    AdSession.AdRenderDelegate sessionRender = (AdSession.AdRenderDelegate) given.get(0);
    assertSame(second, sessionRender.getRender());
    // INITIALIZED is the state when observing starts. The first render's ERROR and the second's
    // LOADED both come through the same delegate.
    assertEquals(Arrays.asList(AdState.INITIALIZED, AdState.ERROR, AdState.LOADED), seen);
  }

  /** A config of one position, "test_pos", served by the agent "Baidu" only. */
  static final class OnePositionConfig implements IADConfig {
    /**
     * The placement is given only for type "msg" and position "test_pos"; any other pair gets
     * null.
     */
    private final PlacementConfig placement = new PlacementConfig() {
      @Override public String getCode() { return "p1"; }
      @Override public String getLimitname() { return ""; }
      @Override public String getSid() { return "s1"; }
      @Override public String getType() { return "msg"; }
    };

    private final SourceConfig source = new SourceConfig() {
      @Override public String getAgent() { return "Baidu"; }
      @Override public String getAppid() { return "app1"; }
      @Override public String getAppkey() { return "key1"; }
      @Override public PlacementConfig getPlacement(String type, String positionName) {
        return "msg".equals(type) && "test_pos".equals(positionName) ? placement : null;
      }
    };

    @Override
    public SourceList getSourceList() {
      return new SourceList() {
        // Only the one agent name configured here resolves to the source.
        @Override public SourceConfig getAdSource(String agent) { return source.getAgent().equals(agent) ? source : null; }
        @Override public List<SourceConfig> getSources() { return Collections.singletonList(source); }
      };
    }

    @Override
    public List<IADPosition> getPositionList() {
      return Collections.singletonList(new IADPosition() {
        @Override public List<String> getAgent() { return Collections.singletonList("Baidu"); }
        // The single agent gets the whole share of 100.
        @Override public List<Integer> getAgentpercent() { return Collections.singletonList(100); }
        @Override public String getName() { return "test_pos"; }
        @Override public int getRate() { return 100; }
        @Override public String getType() { return "msg"; }
        @Override public String getValue(String key) { return null; }
      });
    }
  }

  @Test
  public void aFailedLoadPeeksAgain() {
    // The first load fails. A failed load makes no render, so any render recorded comes from the
    // retry.
    ScriptedComponent.failNext = true;
    AdSession session = new AdConfigWrap(new OnePositionConfig()).findSession("test_pos").blockingGet();
    session.loadInto("test_pos", RuntimeEnvironment.getApplication(),
        new AdFiller.RequestOption(null, null, 1, null), render -> Unit.INSTANCE);
    shadowOf(Looper.getMainLooper()).idle();
    // One render can only come from the load after the failure.
    assertEquals("the failed load peeks again", 1, ScriptedComponent.renders.size());
  }
}
