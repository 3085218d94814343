package com.mc.cpyr.cssl.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.lib_common.gen.AppSp;
import com.mc.cpyr.wxsdk.WXManager;
import com.mc.cpyr.wxsdk.http.bean.AccountBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * J14: the WeChat entry page keeps the signed-in account (unionid, has-account) and closes;
 * WXManager.loginOut forgets it.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class WXEntryActivityTest {

  @Test
  public void loginKeepsTheAccountAndLoginOutClearsIt() {
    WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
    // What onResp hands on once WeChat has exchanged the login code for the account.
    entry.loginSuc(new AccountBean("union-42"));
    assertEquals("union-42", AppSp.Companion.getInstance().getAppStepUnionid());
    assertTrue(AppSp.Companion.getInstance().getAppHasAccount());
    assertTrue(entry.isFinishing());

    new WXManager(entry, entry).loginOut();
    assertEquals("", AppSp.Companion.getInstance().getAppStepUnionid());
    assertFalse(AppSp.Companion.getInstance().getAppHasAccount());
  }
}
