package unnamed;

import static org.junit.Assert.assertEquals;

import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.lib_base.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The App's start starts the GDT analytics; the launcher page reaches GDT as activation and start. */
@RunWith(AppStartRun.DeviceRunner.class)
public class GdtAnalyseServiceTest {

  @Test
  public void firstStartReportsActivationAndStart() {
    // setup() runs create, start and resume, so the launcher page's reports are made before the
    // log is read.
    Robolectric.buildActivity(SplashActivity.class).setup();
    List<String> actions = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GDTAction")) {
      actions.add(item.msg);
    }
    // The list is exact and ordered, so any extra or reordered GDTAction log line fails the test.
    assertEquals(Arrays.asList("init, action set cssl", "action ACTIVATE_APP", "action START_APP"), actions);
  }
}
