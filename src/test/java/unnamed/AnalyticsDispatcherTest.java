package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.tz.gg.appproxy.AppAds;
import com.tz.gg.core.AppCoreDelegate;
import com.tz.gg.pipe.AdMeta;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdState;
import com.vellafen.platformlib.del.AppPlatformCoreDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * An ad render's LOADED and EXPOSED states reach the registered event agents as the dispatcher's
 * "legacy" events, keyed by ad type and by position name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsDispatcherTest {

  /** Records the names of the events it is sent. */
  static final class RecordingAgent implements EventAgent {
    final List<String> events = new ArrayList<>();

    @Override public void sendEvent(String event) { events.add(event); }
    /**
     * Only the event name is recorded, so map contents are not checked.
     */
    @Override public void sendEventMap(String event, Map<String, String> map) { events.add(event); }
    /**
     * Shown ads are not recorded, so they add nothing to the expected list.
     */
    @Override public void onAdShown(String sid, String adName, String type) { }
  }

  /** A render whose states the test gives. */
  static final class TestRender extends AdRender<Object> {
    TestRender(Context context, AdMeta adMeta) { super(context, adMeta); }

    /**
     * This sends the state through the render's own status dispatch, the same path a loaded SDK ad
     * would take.
     */
    void answer(AdState state) { dispatchStatus(wrapStatus(state)); }

    @Override public void loadData() { }
    @Override public void handleLoadedAd(Object ad) { }
    @Override protected View renderAdUI(Object ad) { return null; }
  }

  @Test
  public void loadedAndExposedStatesSendLegacyEvents() {
    Application app = RuntimeEnvironment.getApplication();
    // The app's start-up: the delegate's platform core gives the core analytics.
    new BaseAppDelegate(app) {
      @Override public AppCoreDelegate getAppCoreDelegate() { return new AppPlatformCoreDelegate(); }
      @Override public DDParams getDDParams() { return null; }
    }.attachBaseContext(app);
    // AppAds, on first use, makes the dispatcher the ad module's analytics agent.
    AppAds.INSTANCE.getAdLoadInterceptorFactory();

    RecordingAgent agent = new RecordingAgent();
    AnalyticsDispatcher.INSTANCE.registerEventDelegate(agent);

    // The fifth argument "msg" and positionName "test_pos" are the keys that appear in the
    // expected event names.
    AdMeta meta = new AdMeta(1, "app1", "key1", "code1", "msg");
    meta.positionName = "test_pos";
    meta.sid = "s1";
    TestRender render = new TestRender(app, meta);
    render.answer(AdState.LOADED);
    render.answer(AdState.EXPOSED);

    // The list is exact and ordered. Each state sends its type event before its position event,
    // and LOADED's pair comes before EXPOSED's.
    assertEquals(Arrays.asList("legacy_loaded_ad_msg", "legacy_loaded_ad_p_test_pos",
        "legacy_ad_msg", "legacy_ad_p_test_pos"), agent.events);
  }
}
