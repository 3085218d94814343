package com.mc.cpyr.cssl.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vellafen.apilib.ad.helper.AdConfigHelper;

import java.util.Arrays;

import org.junit.Test;

/** AdConfigHelper's cache settings as the app's AdConfigTask sets them at start. */
public class AdConfigTaskTest {

  @Test
  public void adConfigTaskSetsCacheTypesAndMsgTimeout() {
    // run() writes into the shared helper read back below.
    new AdConfigTask().run();

    AdConfigHelper helper = AdConfigHelper.Companion.getInstance();
    assertTrue(helper.isCache());
    // List equality is element by element, so the order of the types counts.
    assertEquals(Arrays.asList("splash", "msg", "plaque", "video"), helper.getCacheTypeList());
    // The chained setTimeout applies to "msg": no timeout. "video" keeps the default limit.
    assertEquals(-1L, helper.getTimeout("msg"));
    assertEquals(10_000L, helper.getTimeout("video"));
  }
}
