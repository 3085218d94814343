package com.tz.gg.zz.lock;

import org.jetbrains.annotations.NotNull;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.qq.ads.sampling.Soc;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.Debuger;
import com.tz.gg.zz.lock.task.LkScreenTaskManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AppComponentHolder;
import unnamed.AppLogHolder;
import unnamed.AnalyticsDispatcher;
import unnamed.LockScreenHelper;
import unnamed.PresentStateTracker;
import unnamed.RomUtils;
import unnamed.ScreenEventDispatcher;
import unnamed.WallpaperSdkProxy;
import unnamed.AppContextHolder;
import unnamed.LockScreenTask;

/**
 * Handles screen-off, screen-on and user-present broadcasts and runs the lock-screen and unlock-ad
 * checks. It then forwards every non-null intent to the callbacks in LockEnvManager.
 */
public class LockScreenReceiver extends BroadcastReceiver {
    public boolean adPending = false;
    public boolean unlockAdPending = false;

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * receiver.
     */
    public static volatile LockScreenReceiver instance;

    /**
     * The second null check under the lock stops two threads from each creating an instance.
     */
    public static LockScreenReceiver getInstance() {
        if (instance == null) {
            synchronized (LockScreenReceiver.class) {
                if (instance == null) {
                    instance = new LockScreenReceiver();
                }
            }
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            AppLogHolder.d("LockScreenReceiver onReceive,intent=null");
        } else {
            AppLogHolder.d("LockScreenReceiver onReceive,action=" + intent.getAction());

            // Sent before any handling, so this event counts every screen-off broadcast, including
            // ones later blocked or failing.
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                AnalyticsDispatcher.sendEvent("B_lock_screen_receive_screenoff", getCommonParams());
                onScreenOffReceived();
            }
            // Handling failures are caught here so the callbacks below still receive the intent.
            try {
                handleScreenAction(intent);
            } catch (Throwable e) {
                AppLogHolder.INSTANCE.getLog().printErrStackTrace(e, "LockScreenReceiver onReceive:" + e.toString());
            }
            // 分发解锁屏
            for (LockEnvManager.OnLockScreenCallback scrCb : LockEnvManager.INSTANCE.getLockScreenCallbacks()) {
                try {
                    scrCb.onScreenStateReceive(context, intent);
                } catch (Exception e) {
                    AppLogHolder.INSTANCE.getLog().printErrStackTrace(e, "LockScreenReceiver error on dispatch receive to:" + scrCb);
                }
            }
        }
    }

    private void handleScreenAction(Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            AppLogHolder.log().i("LockScreenReceiver onReceive:" + intent.getAction());
            switch (action) {
                case Intent.ACTION_SCREEN_ON:
                    PresentStateTracker.getInstance().reset();
                    onActionScreenOn();
                    ScreenEventDispatcher.INSTANCE.onScreenOn();
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    try {
                        PresentStateTracker.getInstance().onScreenOff();
                    } catch (Exception ignore) {
                    }
                    // Screen-off starts the lock flow only when the lock screen is shown on the
                    // system; otherwise onUserPresent starts it after unlock.
                    if (LockScreenHelper.isShowOnSystem()) {
                        onActionScreenOff();
                    }
                    ScreenEventDispatcher.INSTANCE.onScreenOff();
                    break;
                case Intent.ACTION_USER_PRESENT:
                    onUserPresent();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 屏幕解锁
     */
    public void onUserPresent() {
        // Drops a user-present event when presentDelta() is under 1500. The time is recorded only
        // after this check, so rapid repeats do not push the window forward.
        if (PresentStateTracker.getInstance().presentDelta() < 1500) {
            AppLogHolder.log().i("onUserPresent, too fast");
            return;
        }
        PresentStateTracker.getInstance().recordPresentTime();
        PresentStateTracker.getInstance().onPresented();

        // 解锁时主动关闭锁屏广告
        if (LockScreenHelper.shouldFinishWhenUnlock()) {
            PresentStateTracker.getInstance().requestCloseLockScreenAds();
        }

        showUnlockAd();
        // Counterpart of the screen-off branch. When the lock screen is not shown on the system,
        // the lock flow runs here, so isShowOnSystem decides which of the two places starts it.
        if (!LockScreenHelper.isShowOnSystem()) {
            onActionScreenOff();
        }
        ScreenEventDispatcher.INSTANCE.onUserPresent();
    }

    private void onShowInterrupted() {
    }

    private void onScreenOffReceived() {
    }


    /**
     * 满足条件 开启锁屏
     * 1.未接电话
     * 2.开锁屏开关
     */
    public void onActionScreenOff() {
        AnalyticsDispatcher.sendEvent("B_lock_screen_onaction_screenoff", getCommonParams());
        if (Debuger.INSTANCE.getDebugOn()) {
            AppLogHolder.log().i("onActionScreenOff,isScreenLock=" + isScreenLock());
        }

        Runnable runnable = () -> {
            Activity top = AppProxy.INSTANCE.getActivityStatusMonitor().getTopActivity();
            Action logAction = () -> {};
            Action presetLockScreen = () -> {};
            try {
                logAction.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }

            showLockScreenAds(presetLockScreen);
        };

        // Proceeds when either the lock splash switch or the unlock-ad switch is on. Errors from
        // either source are dropped with no log or event.
        Single.zip(LockEnvManager.INSTANCE.isLockSplashOn(), LockEnvManager.INSTANCE.isUnlockAdSwitchOn(), (t1, t2) -> t1 || t2).observeOn(AndroidSchedulers.mainThread()).subscribe(enable -> {
            if (!enable) {
                AppLogHolder.log().w("lock splash & unlock ad switch off");
                AnalyticsDispatcher.sendEvent("B_lock_screen_fail", getErrorParams(2));
                return;
            }

            runnable.run();
        }, throwable -> {});
    }

    public void onActionScreenOn() {
        AppLogHolder.log().i("onActionScreenOn");
    }
    
    /**
     * Checks run in sequence, each starting the next only on success: delay passed (else code 4),
     * then count limit (140), then news-screen switch (3, or 6 on error), then
     * considerShowLockScreen.
     */
    private void showLockScreenAds(Action preShowAction) {
        AppLogHolder.log().i("showLockScreenADs");

        // Cleared on every attempt. Only considerShowLockScreen sets it, right before
        // tryShowLockScreen, so a stale flag from an earlier attempt cannot trigger a jump.
        adPending = false;
        // 启动锁屏
        Action lockScreenNoDelaySwitch = () -> LockEnvManager.INSTANCE.isNewsScreenSwitchOn().doOnError(throwable -> {
            AnalyticsDispatcher.sendEvent("B_lock_screen_fail", getErrorParams(6));
            AppLogHolder.log().printErrStackTrace(throwable, "lock screen switch error");
            ScreenEventDispatcher.INSTANCE.onLockScreenError(throwable);
        }).onErrorReturnItem(false).doFinally(preShowAction).subscribe(show -> {
            ScreenEventDispatcher.INSTANCE.onLockScreenConsiderShow(show);

            if (!show && !LockEnvManager.INSTANCE.isDevMode()) {
                AppLogHolder.log().e("lock screen doesn't show because of switch off");
                AnalyticsDispatcher.sendEvent("B_lock_screen_fail", getErrorParams(3));

                return;
            }

            AppLogHolder.log().i("NEWS_SPLASH_SWITCH_ON");

            considerShowLockScreen();
        }, throwable -> {});

        Action lockScreenSwitch = () -> LockEnvManager.INSTANCE.isLockCountLimited().subscribe(show -> {
            if (!show) {
                AppLogHolder.log().e("lock screen doesn't show because of count limit");
                AnalyticsDispatcher.sendEvent("B_lock_screen_fail", getErrorParams(140));

                return;
            }

            try {
                lockScreenNoDelaySwitch.run();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }, throwable -> {});

        Action lockDelaySwitch = () -> LockEnvManager.INSTANCE.isLockDelayPassed().subscribe(show -> {
            if (!show) {
                AppLogHolder.log().e("lock screen doesn't show because of DelaySecond");
                AnalyticsDispatcher.sendEvent("B_lock_screen_fail", getErrorParams(4));

                return;
            }

            try {
                lockScreenSwitch.run();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }, throwable -> {});

        try {
            lockDelaySwitch.run();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    private void logNoUnlockAdTrigger() {
        AppLogHolder.log().w("no unlock ad module trigger in lockscreen");
    }

    /**
     * 开启解锁广告
     */
    private void showUnlockAd() {
        if (Debuger.INSTANCE.getDebugOn()) {
            AppLogHolder.log().i("onActionUserPresent,isScreenLock=" + isScreenLock());
        }

        final Runnable runnable = () -> {
            Activity top = AppProxy.INSTANCE.getActivityStatusMonitor().getTopActivity();

            // API 27 and up only. The top activity may show over the keyguard just for the
            // unlock-ad step and is reset below.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) && top != null) {
                top.setShowWhenLocked(true);
            }

            // 开解锁广告逻辑
            logNoUnlockAdTrigger();

            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) && top != null) {
                top.setShowWhenLocked(false);
            }

        };

        // Errors are logged like a switch-off and nothing runs.
        LockEnvManager.INSTANCE.isUnlockAdSwitchOn().observeOn(AndroidSchedulers.mainThread()).subscribe(enable -> {
            if (!enable) {
                AppLogHolder.log().w("unlock ad switch off");
                return;
            }

            runnable.run();
        }, throwable -> AppLogHolder.log().w("unlock ad switch off: " + throwable.getMessage()));
    }

    /**
     * 考虑是否开启新闻锁屏
     */
    private void considerShowLockScreen() {
        // Dev mode skips the close-forever and 24-hour close checks.
        if (LockEnvManager.INSTANCE.isDevMode()) {
            adPending = true;
            tryShowLockScreen();

            return;
        }

        final long now = System.currentTimeMillis();

        // Closed when the user closed news forever or within the last 24 hours. Example: a close
        // 25 hours ago gives 25h ≥ 24h, so saveCloseLscNews24hTime(true) is called and the window
        // counts as expired. Math.abs means a saved time up to 24 hours ahead also blocks. Any
        // error counts as not closed, so the lock screen is still attempted.
        Single.zip(LockEnvManager.INSTANCE.isCloseLscNewsForever(), LockEnvManager.INSTANCE.getCloseLscNews24hTime().map(aLong -> {
            if (Math.abs(now - aLong) >= TimeUnit.HOURS.toMillis(24)) {
                LockEnvManager.INSTANCE.saveCloseLscNews24hTime(true);

                return false;
            }

            return true;
        }), (t1, t2) -> t1 || t2).observeOn(AndroidSchedulers.mainThread()).onErrorReturnItem(false).subscribe(closed -> {
            if (closed) {
                AppLogHolder.log().e("User close news, cant show");
                AnalyticsDispatcher.sendEvent("B_lock_screen_fail", getErrorParams(5));

                return;
            }

            adPending = true;
            tryShowLockScreen();
        }, throwable -> {
            AppLogHolder.log().printErrStackTrace(throwable, "consider show lock error");
        });
    }

    /**
     * 判断是否要拦截锁屏展示
     */
    private boolean isLockScreenBlocked() {
        // Only an active call or an already alive lock screen blocks; isPresented is only logged.
        // Both failure events may be sent for one attempt.
        boolean isCalling = NewIncomeCallReceiver.isCalling();
        boolean isPresented = PresentStateTracker.getInstance().isPresented();
        boolean isLockScreenAlive = PresentStateTracker.getInstance().isLockScreenAlive();
        boolean result = isCalling || isLockScreenAlive;
        if (result) {
            AppLogHolder.log()
                    .i("LockScreen show interrupted. calling: %b, presented: %b, lockScreenAlive: %b", isCalling, isPresented, isLockScreenAlive);
        }
        if (isCalling) {
            AnalyticsDispatcher.sendEvent("B_lock_screen_fail", getErrorParams(7));
        }
        if (isLockScreenAlive) {
            AnalyticsDispatcher.sendEvent("B_lock_screen_fail", getErrorParams(9));
        }

        return result;
    }

    @NotNull
    private Class<? extends Activity> getLockScreenClass() {
        // The activity depends on isShowOnSystem, the same flag that picks screen-off or unlock as
        // the trigger.
        return LockScreenHelper.isShowOnSystem() ? (Class<? extends Activity>) Soc.INSTANCE.findAClzz() : (Class<? extends Activity>) Soc.INSTANCE.findBClzz();
    }

    /**
     * Holds only errCode; the code is also logged as a warning.
     */
    private Map<String, String> getErrorParams(int err) {
        AppLogHolder.log().w("need common analyse params. ec: " + err);
        Map<String, String> params = new HashMap<>(4);
        params.put("errCode", String.valueOf(err));

        return params;
    }

    private void tryShowLockScreen() {
        if (isLockScreenBlocked()) {
            onShowInterrupted();
            return;
        }

        // Reset after jumping so a repeated call does not jump twice for one request.
        if (adPending) {
            // 跳转到对应锁屏
            jumpToLockScreen();

            adPending = false;
        }
    }

    private void tryShowUnlockAd() {
        if (unlockAdPending) {
            logUnlockAdNotImpl();

            unlockAdPending = false;
        }
    }

    private void jumpToLockScreen() {
        Bundle bundle = new Bundle();
        // The intent is built when the queued task runs. The bundle already holds lk_taskid by
        // then, so the activity receives the id of the task that launched it.
        Runnable jumpTask = () -> {
            // 跳转逻辑
            Class<? extends Activity> clazz = getLockScreenClass();
            Intent intent = new Intent(AppContextHolder.get(), clazz);
            if (!bundle.isEmpty()) {
                intent.putExtras(bundle);
            }
            if (!startLockActivity(intent)) {
                AnalyticsDispatcher.sendEvent("B_lock_screen_fail", getErrorParams(10));
            }

            AnalyticsDispatcher.sendEvent("B_lock_screen_start", getCommonParams());
        };

        Runnable queueLockScreenTask = () -> {
            LockScreenTask screenTaskA = new LockScreenTask("doJump2LockScreen", 2);
            bundle.putInt("lk_taskid", screenTaskA.getTaskId());
            screenTaskA.setTask(jumpTask);
            LkScreenTaskManager.INSTANCE.addTask(screenTaskA);
        };

        // On Oppo ROMs the task is queued after a 500 ms delay on the main thread; elsewhere it is
        // queued at once.
        if (RomUtils.isOppo()) {
            // oppo 手机上延迟 500 毫秒
            AndroidSchedulers.mainThread().scheduleDirect(queueLockScreenTask, 500, TimeUnit.MILLISECONDS);
        } else {
            queueLockScreenTask.run();
        }
    }

    private void logUnlockAdNotImpl() {
        AppLogHolder.INSTANCE.getLog().d("unlock ad no impl");
    }

    private boolean startLockActivity(final Intent intent) {
        if (Debuger.INSTANCE.getDebugOn()) {
            String clz = null;
            ComponentName componentName = intent.getComponent();
            if (componentName != null) {
                clz = componentName.getClassName();
            }
            AppLogHolder.log().i("jumpActivity,isScreenLock=" + isScreenLock() + ",clz=" + clz);
        }
        WallpaperSdkProxy.INSTANCE.jumpActivity(AppComponentHolder.INSTANCE.getApp(), intent);
        return true;
    }

    private boolean startLockActivityOfClass(final Class activityClass) {
        if (Debuger.INSTANCE.getDebugOn()) {
            AppLogHolder.log().i("jumpActivity,isScreenLock=" + isScreenLock() + ",clz=" + activityClass.getSimpleName());
        }
        Intent intent = new Intent(AppContextHolder.get(), activityClass);
        WallpaperSdkProxy.INSTANCE.jumpActivity(AppComponentHolder.INSTANCE.getApp(), intent);
        return true;
    }

    /**
     * Immutable empty map; callers must not add entries to it.
     */
    public Map<String, String> getCommonParams() {
        Map<String, String> params = Collections.emptyMap();

        return params;
    }

    /**
     * False when the keyguard service is unavailable.
     */
    public boolean isScreenLock() {
        KeyguardManager mKeyguardManager = (KeyguardManager) AppComponentHolder.INSTANCE.getApp()
                .getSystemService(Context.KEYGUARD_SERVICE);
        boolean flag = false;
        if (mKeyguardManager != null) {
            flag = mKeyguardManager.isKeyguardLocked();
        }
        return flag;
    }

}
