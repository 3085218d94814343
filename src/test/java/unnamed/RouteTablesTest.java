package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.module_scratchers.view.ScratchersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The route tables registered as the start-up does, a first-commit @Route path navigates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteTablesTest {

  @Test
  public void routeOfAFirstCommitActivityStartsIt() {
    Application app = RuntimeEnvironment.getApplication();
    // The tables are registered before ARouter.init, as the start-up does. The path below comes
    // from these tables.
    RouteTables.register();
    ARouter.init(app);

    ARouter.getInstance().build("/scratchers/pages/main").navigation(app);

    // Robolectric records the navigation's intent instead of launching the activity.
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(ScratchersActivity.class.getName(), started.getComponent().getClassName());
  }
}
