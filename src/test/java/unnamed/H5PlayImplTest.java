package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.cssl.AppStartRun;
import com.tz.dln.h5play.draw.H5DrawActivity;
import com.tz.gg.pipe.h5.H5Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The H5 game service, found by its type (the providers index), opens the H5 draw page, as a
 * new task from a non-activity.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class H5PlayImplTest {

  @Test
  public void openH5DrawStartsTheDrawPage() {
    Application app = RuntimeEnvironment.getApplication();
    // The service is found by its interface type, not by a path.
    H5Play h5 = ARouter.getInstance().navigation(H5Play.class);
    assertTrue(h5.openH5Draw(app));
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(H5DrawActivity.class.getName(), started.getComponent().getClassName());
    // An Application is not an Activity, so starting an activity from it needs
    // FLAG_ACTIVITY_NEW_TASK.
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
  }
}
