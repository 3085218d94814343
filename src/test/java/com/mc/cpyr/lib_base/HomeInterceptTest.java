package com.mc.cpyr.lib_base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.cssl.main.view.activity.MainActivity;
import com.tz.gg.appproxy.AppProxy;
import com.vimedia.core.kinetic.api.CoreManager;
import com.vimedia.core.kinetic.config.MMConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** J4: once given a channel, HomeIntercept sends that channel to its page while the audit flag is on. */
@RunWith(AppStartRun.DeviceRunner.class)
public class HomeInterceptTest {

  private static String nextActivity(Application app) {
    shadowOf(Looper.getMainLooper()).idle();
    Intent intent = shadowOf(app).getNextStartedActivity();
    return intent.getComponent().getClassName();
  }

  @Test
  public void redirectsTheChannelOnlyInAudit() {
    Application app = RuntimeEnvironment.getApplication();
    HomeIntercept.Companion.getInstance().init(new HomeIntercept.Builder()
        .addInterceptChannel(AppProxy.INSTANCE.getChannel())
        .withInterceptPage("/common/page/home"));

    CoreManager.getInstance().setMMConfig(new MMConfig(Collections.singletonMap("audit", "1")));
    HomeIntercept.Companion.getInstance().goHomePage();
    assertEquals(BaseHomeActivity.class.getName(), nextActivity(app));

    CoreManager.getInstance().setMMConfig(new MMConfig(Collections.singletonMap("audit", "0")));
    HomeIntercept.Companion.getInstance().goHomePage();
    assertEquals(MainActivity.class.getName(), nextActivity(app));
  }
}
