package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.pipe.AdMeta;
import com.tz.gg.zz.adsmodule.AdComponent;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdState;
import com.tz.gg.zz.adsmodule.AdStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A GDT native ad (style 2) from the app's GDT component, found on its route, is drawn into a
 * container on screen, reports its exposure and then the click on its cover.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GdtNativeAdTest {

  @Test
  public void nativeAdLoadsIntoContainerThenExposedAndClicked() {
    Application app = RuntimeEnvironment.getApplication();
    // The app is set on the holder before the routes are registered and ARouter is initialised.
    AppComponentHolder.INSTANCE.setApp(app);
    RouteTables.register();
    ARouter.init(app);

    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FrameLayout frame = new FrameLayout(activity);
    activity.setContentView(frame);

    AdComponent component = (AdComponent) ARouter.getInstance().build("/adcomp/ads/2").navigation();
    assertTrue(component instanceof GdtAdComponent);

    AdMeta meta = new AdMeta(2, "1110000001", "", "5001234567890123", "msg");
    meta.setAdStyle(2);
    // blockingFirst waits on the test thread for the component's first render.
    AdRender<?> render = component.loadAd(activity, meta).blockingFirst();
    assertTrue(render instanceof GdtNativeAdRender);

    List<AdState> seen = new ArrayList<>();
    // observeForever delivers the current state at once, which is why PREPARE leads the expected
    // list.
    render.getLiveStatus().observeForever(status -> seen.add(status.getState()));
    render.bindInto(new AdContainer(frame), activity);
    // The SDK answers the load, then reports the exposure, through the main thread.
    shadowOf(Looper.getMainLooper()).idle();

    GdtNativeAdRender gdt = (GdtNativeAdRender) render;
    // Exactly one child means the ad's binding root was added once and nothing else was added.
    assertEquals(1, frame.getChildCount());
    assertEquals(gdt.binding.getRoot(), frame.getChildAt(0));
    assertEquals("广点通示例广告 1", gdt.binding.title.getText().toString());
    assertEquals(AdState.EXPOSED, render.getState());

    gdt.binding.cover.performClick();
    assertEquals(AdState.CLICKED, render.getState());
    // This is the whole ordered history. ATTACH comes between LOADED and EXPOSED, and no state
    // repeats.
    assertEquals(Arrays.asList(AdState.PREPARE, AdState.LOADED, AdState.ATTACH, AdState.EXPOSED, AdState.CLICKED), seen);
  }

  @Test
  public void nativeRenderDrawsANewerAdViewInPlaceOfTheCachedOne() {
    Application app = RuntimeEnvironment.getApplication();
    AppComponentHolder.INSTANCE.setApp(app);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FrameLayout frame = new FrameLayout(activity);
    activity.setContentView(frame);

    // A loaded ad whose handle the ad manager has given: binding does not load again.
    NativeAdRender render = new NativeAdRender(activity, new AdMeta(7, "", "", "native_pos", "msg"));
    // This handle loads at once with true and closes with nothing to do, so no SDK is involved.
    render.setAdHandle(new Loader() {
      @Override
      public void close() {
      }

      @Override
      public <T> boolean load(AdTargetContainer<T> holder) {
        return true;
      }
    });
    ((MutableLiveData<AdStatus>) render.getLiveStatus()).setValue(new AdStatus(render, AdState.LOADED));
    render.bindInto(new AdContainer(frame), activity);

    // The ad manager puts the ad's view into the holder, later a newer one.
    View first = new View(activity);
    View second = new View(activity);
    // Both views use the same "native" key, so the second replaces the first in the container.
    render.getAdViewHolder().addView(first, "native");
    assertSame(first, frame.getChildAt(0));
    render.getAdViewHolder().addView(second, "native");
    // A single child shows the older view was removed, not kept beside the newer one.
    assertEquals(1, frame.getChildCount());
    assertSame(second, frame.getChildAt(0));
  }
}
