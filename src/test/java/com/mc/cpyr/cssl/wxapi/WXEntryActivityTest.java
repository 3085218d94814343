package com.mc.cpyr.cssl.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.mc.cpyr.cssl.AppStartRun;
import com.mc.cpyr.lib_common.gen.AppSp;
import com.mc.cpyr.wxsdk.WXManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.WeChatApiServer;

/**
 * WeChat answers a login to the entry page, which exchanges the login code at the sign-in
 * server, keeps the account (unionid, has-account) and closes; WXManager.loginOut forgets it.
 */
@RunWith(AppStartRun.DeviceRunner.class)
public class WXEntryActivityTest {

  /** Sends WeChat's answer to <package>.wxapi.WXEntryActivity as WeChat sends it; runs the page until it closes. */
  private static WXEntryActivity deliver(BaseResp resp) throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    Bundle bundle = new Bundle();
    resp.toBundle(bundle);
    // The bundle is built to look the way WeChat fills it.
    bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
    MMessageActV2.Args args = new MMessageActV2.Args();
    // Targeting the app's own package makes the send start the entry page of this app.
    args.targetPkgName = app.getPackageName();
    args.bundle = bundle;
    MMessageActV2.send(app, args);
    // The intent recorded by send is given to the activity, so the page receives WeChat's extras.
    WXEntryActivity entry = Robolectric
        .buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    // At most 300 rounds of 10 ms; the page is returned even if it has not finished, and the
    // callers check isFinishing.
    for (int i = 0; i < 300 && !entry.isFinishing(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return entry;
  }

  @Test
  public void loginKeepsTheServersAccountAndLoginOutClearsIt() throws Exception {
    // The stub maps the login code "code-7" to the unionid "union-42".
    WeChatApiServer server = WeChatApiServer.start(
        "{\"apps\": {\"cssl\": \"cssl\"}, \"codes\": {\"code-7\": \"union-42\"}}");
    // Set before delivery, so the code exchange goes to the stub.
    AppStartRun.setMetaData("WX_API_BASE_URL", server.baseUrl());

    SendAuth.Resp resp = new SendAuth.Resp();
    resp.code = "code-7";
    WXEntryActivity entry = deliver(resp);
    server.stop();
    assertEquals("union-42", AppSp.Companion.getInstance().getAppStepUnionid());
    assertTrue(AppSp.Companion.getInstance().getAppHasAccount());
    assertTrue(entry.isFinishing());

    // loginOut clears the unionid to "" and the has-account flag to false.
    new WXManager(entry, entry).loginOut();
    assertEquals("", AppSp.Companion.getInstance().getAppStepUnionid());
    assertFalse(AppSp.Companion.getInstance().getAppHasAccount());
  }

  @Test
  public void aFailedCodeExchangeClosesThePageWithoutAnAccount() throws Exception {
    WeChatApiServer server = WeChatApiServer.start("{\"apps\": {}, \"codes\": {}}");
    AppStartRun.setMetaData("WX_API_BASE_URL", server.baseUrl());
    server.stop(); // the exchange now fails with a network error

    SendAuth.Resp resp = new SendAuth.Resp();
    resp.code = "code-7";
    assertTrue(deliver(resp).isFinishing());
    // A failed exchange must leave no account behind.
    assertFalse(AppSp.Companion.getInstance().getAppHasAccount());
  }
}
