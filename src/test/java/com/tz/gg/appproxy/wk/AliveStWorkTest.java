package com.tz.gg.appproxy.wk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.mc.cpyr.cssl.AppStartRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.UUID;

import unnamed.WorkScheduler;

/**
 * The App's start enqueues WorkScheduler's workers, each under its name. The AliveStWork
 * report runs at once and, short of its first point (a minute after the first start), enqueues
 * itself for then; a further request leaves that pending report alone.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class AliveStWorkTest {

  /**
   * The unique name holds exactly one work at a time here; any other count fails.
   */
  private static WorkInfo alive(WorkManager manager) throws Exception {
    List<WorkInfo> infos = manager.getWorkInfosForUniqueWork("sdk:da:alive").get();
    assertEquals(1, infos.size());
    return infos.get(0);
  }

  @Test
  public void startEnqueuesTheWorkersAndTheAliveReportRuns() throws Exception {
    WorkManager manager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
    // The app's start has already enqueued each of these under its unique name.
    for (String name : new String[] {"sdk:upt:ad", "sdk:dog:ad", "sdk:mmc", "sdk:ol:cfg", "sdk:st"}) {
      assertEquals(name, 1, manager.getWorkInfosForUniqueWork(name).get().size());
    }
    UUID started = alive(manager).getId();
    // The running report enqueues its successor under the same name. The loop waits for the id to
    // change, up to 300 rounds of 10 ms.
    for (int i = 0; i < 300 && alive(manager).getId().equals(started); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    WorkInfo next = alive(manager);
    assertNotEquals(started, next.getId());
    assertEquals(WorkInfo.State.ENQUEUED, next.getState());
    // WorkManager tags a work with its worker's class name.
    assertEquals(AliveStWork.class.getName(), next.getTags().iterator().next());

    // A further request leaves the pending report in place, so its id is unchanged.
    WorkScheduler.INSTANCE.tryStartAliveReport(60);
    assertEquals(next.getId(), alive(manager).getId());
  }
}
