/*
 * Switches the shared ad config helper's logging and caching on, registers four cached ad types
 * and sets the "msg" timeout to -1.
 */
package com.mc.cpyr.cssl.app;

import com.vellafen.apilib.ad.helper.AdConfigHelper;

import unnamed.BaseTask;

public final class AdConfigTask extends BaseTask {

  @Override
  public void running() {
    AdConfigHelper config = AdConfigHelper.Companion.getInstance();
    config.setLogEnable(true);
    config.setCache(true);
    config.addCacheType("splash");
    config.addCacheType("msg");
    config.addCacheType("plaque");
    config.addCacheType("video")
    .setTimeout("msg", -1);
  }
}
