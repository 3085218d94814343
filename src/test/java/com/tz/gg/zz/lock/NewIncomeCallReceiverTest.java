package com.tz.gg.zz.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mc.cpyr.cssl.AppStartRun;
import com.tz.gg.zz.nfs.NewsFeedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.NewsFeedServer;
import stubs.server.OnlineConfigServer;

/**
 * With the online config's news lock style on, a screen-off opens the lock-screen page
 * with its news feed, unless a call is ringing; a call that starts while it shows closes it.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class NewIncomeCallReceiverTest {

  /**
   * The online config that turns on the news lock style.
   */
  private static final String LOCK_ON =
      "{\"lockControl\": {\"lockStyle\": [{\"stype\": \"news\", \"per\": \"100\"}]}}";

  private static Intent call(String state) {
    return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_STATE, state);
  }

  /** Sends [intent] as the OS would and gives the app a second to react: the page it opened. */
  private static Intent broadcast(Intent intent) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    app.sendBroadcast(intent);
    // Always waits the full 50 × 20 ms (1 s) instead of stopping early, because the ringing check
    // needs to show that nothing started during that time.
    for (int i = 0; i < 50; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Null when nothing started. getNextStartedActivity consumes the intent, so each call sees
    // only the starts since the previous one.
    return shadowOf(app).getNextStartedActivity();
  }

  @Test
  public void aCallBlocksAndClosesTheLockScreen() throws Exception {
    OnlineConfigServer server = AppStartRun.serveOnlineConfig(LOCK_ON);
    NewsFeedServer news = NewsFeedServer.start("{\"cates\": [{\"name\": \"推荐\", \"c\": \"rec\", \"status\": \"show\"}],"
        + " \"feeds\": {\"rec\": [{\"t\": \"今日要闻\", \"f\": \"新华社\", \"u\": \"http://news.example/1\", \"p\": \"1700000000\", \"c\": \"news\"}]}}");
    // Points the feed at the stub server; it must be set before the screen-off so the page's fetch
    // reaches it.
    AppStartRun.setMetaData("NEWS_FEED_BASE_URL", news.baseUrl());

    // The ringing state must persist across broadcasts until the idle state arrives.
    broadcast(call(TelephonyManager.EXTRA_STATE_RINGING));
    assertNull("no lock screen while ringing", broadcast(new Intent(Intent.ACTION_SCREEN_OFF)));

    broadcast(call(TelephonyManager.EXTRA_STATE_IDLE));
    Intent lock = broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    assertEquals(LockScreenActivity.class.getName(), lock.getComponent().getClassName());
    LockScreenActivity page = Robolectric.buildActivity(LockScreenActivity.class, lock).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(page.getSupportFragmentManager().findFragmentById(android.R.id.content)
        instanceof NewsFeedFragment);
    // The feed loads asynchronously; polls up to 2 s for the entry's title.
    for (int i = 0; i < 100 && AppStartRun.findText(page.getWindow().getDecorView(), "今日要闻") == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertNotNull("the feed's news", AppStartRun.findText(page.getWindow().getDecorView(), "今日要闻"));

    broadcast(call(TelephonyManager.EXTRA_STATE_RINGING));
    // The page closes by finishing, which isFinishing shows.
    assertTrue(page.isFinishing());
    server.stop();
    news.stop();
  }
}
