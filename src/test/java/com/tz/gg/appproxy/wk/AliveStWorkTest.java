package com.tz.gg.appproxy.wk;

import static org.junit.Assert.assertEquals;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.mc.cpyr.cssl.AppStartRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.WorkScheduler;

/**
 * J33: after the App's WorkManager start-up, WorkScheduler enqueues the AliveStWork report under
 * "sdk:da:alive", and leaves a still-pending report alone instead of replacing it.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class AliveStWorkTest {

  @Test
  public void aliveReportIsEnqueuedOnceWhilePending() throws Exception {
    WorkManager manager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
    WorkScheduler.INSTANCE.tryStartAliveReport(60);
    List<WorkInfo> first = manager.getWorkInfosForUniqueWork("sdk:da:alive").get();
    assertEquals(1, first.size());
    assertEquals(WorkInfo.State.ENQUEUED, first.get(0).getState());
    assertEquals(AliveStWork.class.getName(), first.get(0).getTags().iterator().next());

    WorkScheduler.INSTANCE.tryStartAliveReport(60);
    List<WorkInfo> again = manager.getWorkInfosForUniqueWork("sdk:da:alive").get();
    assertEquals(1, again.size());
    assertEquals(first.get(0).getId(), again.get(0).getId());
  }
}
