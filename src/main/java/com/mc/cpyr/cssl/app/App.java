/*
 * Application class that wires the app's modules together. The base application gets its
 * AppDelegate through createAppDelegate. The delegate installs the crash handler in
 * attachBaseContext, and in its onCreate it registers activity callbacks, runs the ad config task
 * and looks up the ad manager. App.onCreate, after its super call, does setup for the non-remote
 * process only: widget refresh work, bank settings, lock-screen watching, the audit-channel home
 * intercept and deep-link routes.
 */
package com.mc.cpyr.cssl.app;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.BaseApplication;
import com.mc.cpyr.lib_base.HomeIntercept;
import com.mc.cpyr.lib_base.service.NotifyService;
import com.mc.cpyr.lib_common.game.bank.BankComponent;
import com.mc.cpyr.lib_common.game.bank.BankProxy;
import com.mc.cpyr.lib_common.game.bank.Decimal;
import com.vellafen.apilib.manager.AdManager;
import com.vellafen.platformlib.del.AppPlatformCoreDelegate;
import com.tz.gg.kits.app.DefaultAppDelegate;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.kits.deeplink.DeepLinkDispatchProxy;
import com.tz.gg.pipe.lock.Locker;
import com.tz.gg.zz.lock.LockEnvManager;
import com.tz.gg.zz.unlock.UnlockStyles;

import unnamed.AdNavigator;
import unnamed.AdNavigatorImpl;
import com.tz.gg.core.AppCoreDelegate;
import unnamed.AwardRules;
import unnamed.BaseAppDelegate;
import unnamed.CrashHandler;
import unnamed.DDParams;
import unnamed.DdKeyPreferences;
import unnamed.LotteryAwardRules;
import unnamed.ModuleRoutes;
import unnamed.ProcessUtils;
import unnamed.RouterPaths;
import unnamed.ActivityLifecycleAdapter;
import unnamed.WallpaperRes;
import unnamed.WidgetUpdater;

public final class App extends BaseApplication {

  private final void startNotifyService() {
    // A failure to start the service is only printed, so the caller carries on.
    try {
      NotifyService.Companion.startService(this, new Intent(this, NotifyService.class));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @NotNull
  @Override
  public BaseAppDelegate createAppDelegate() {
    return new AppDelegate(this);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    String curProcessName = ProcessUtils.INSTANCE.getCurrentProcessName();
    // Remote processes skip everything below, so the watchers and singletons are configured only
    // in the main process.
    if (!ProcessUtils.INSTANCE.isRemoteProcess(curProcessName)) {
      WidgetUpdater.startUpdateWidgetWork(2);
      // The builder gathers the money amounts (default 66.01, total 100, limit 96, kept to three
      // decimals) and the two award rules. init then hands the built settings to the shared
      // BankProxy.
      BankComponent builder = new BankComponent.Builder()
              .setDefaultMoney(66.01f)
              .setDecimal(Decimal.THREE_DECIMAL)
              .setTotalMoney(100f)
              .setLimitMoney(96f)
              .setCornucopiaAwardRule(new AwardRules())
              .setLotteryAwardRule(new LotteryAwardRules())
              .build();
      BankProxy.Companion.getInstance().init(builder);
      // The lock service (its init sets the news feed creator) watches the screen; the unlock
      // pages watch with it.
      ((Locker) ARouter.getInstance().build(RouterPaths.SRV_LOCKSCREEN).navigation())
          .getLockReceiverWatcher().startWatching();
      LockEnvManager.INSTANCE.addOnLockScreenCallback(UnlockStyles.INSTANCE);
      // In audit, the app's own channel opens the idiom quiz in the home host page.
      HomeIntercept.Companion.getInstance().init(new HomeIntercept.Builder()
          .addInterceptChannel(AppProxy.INSTANCE.getChannel())
          .withInterceptPage(ModuleRoutes.PHRASE_HOME).isActivity(false));
      // Deep-link targets, keyed by their route's last segment (the games' is "main" too).
      DeepLinkDispatchProxy.Companion.getInstance().register("main", HomeIntercept.MAIN_ROUTE)
          .register("lottery", ModuleRoutes.LOTTERY_MAIN).register("phrase", ModuleRoutes.PHRASE_MAIN);
    }
  }

  /**
   * Supplies the app-specific pieces to the shared default delegate: crash handling, the ad
   * navigator, the platform core delegate, the DDParams and the log prefix.
   */
  public static final class AppDelegate extends DefaultAppDelegate {

    /**
     * AdConfigTask is created along with the delegate, and onCreate runs it before the ad manager
     * is looked up.
     */
    public final Runnable adConfigTask = new AdConfigTask();

    public AppDelegate(@NotNull Application app) {
      super(app);
    }

    @Override
    public void attachBaseContext(@Nullable Context base) {
      super.attachBaseContext(base);
      // Installed in attachBaseContext, which Android calls before onCreate, so the steps that
      // follow in onCreate already run with the handler set up.
      CrashHandler.INSTANCE.init();
    }

    @NotNull
    @Override
    public AdNavigator getAppCommonFuncDirector() {
      return new AdNavigatorImpl();
    }

    @NotNull
    @Override
    public AppCoreDelegate getAppCoreDelegate() {
      return new AppPlatformCoreDelegate();
    }

    @NotNull
    @Override
    public DDParams getDDParams() {
      // A new DDParams is built on each call. It carries the two wallpaper preview drawables,
      // MainActivityClassProvider as the main activity source, the default log supplier and key
      // preferences bound to this app.
      DDParams config = new DDParams(
          false,
          new WallpaperRes(com.mc.cpyr.cssl.R.drawable.wallpaper_preview,
              com.mc.cpyr.cssl.R.drawable.wallpaper_preview2),
          MainActivityClassProvider.INSTANCE,
          DDParams.DefaultLogSupplier.INSTANCE,
          false,
          new DdKeyPreferences(getApp(), null, 2, null)
      );
      return config;
    }

    @Override
    public void onCreate() {
      super.onCreate();
      getApp().registerActivityLifecycleCallbacks(new ActivityCallbacks());

      // This runs before the lookup below, so the cache types and logging are already set on the
      // ad config helper when the ad manager loads its config.
      adConfigTask.run();
      // The first lookup of the ad service starts the ad manager: AdImp.init loads its ad config.
      AdManager.getInstance().getSdk();
    }

    /**
     * 设置打印log的前缀
     */
    @NotNull
    @Override
    public String getLogPrefix() {
      return "CS";
    }

    public final class ActivityCallbacks extends ActivityLifecycleAdapter{
      @Override
      public void onActivityCreated(@NotNull Activity activity,
          @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);
      }
    }


  }
}
