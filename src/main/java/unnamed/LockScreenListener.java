/*
 * Callbacks for screen on and off, user unlock, lock-screen errors, and the decision whether to
 * consider showing the lock screen.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
public interface LockScreenListener {

    /**
     * 屏幕开启
     */
    void onScreenOn();

    /**
     * 屏幕关闭
     */
    void onScreenOff();

    /**
     * 用户解锁
     */
    void onUserPresent();

    /**
     * 通知锁屏错误
     */
    void onLockScreenError(@NotNull Throwable throwable);

    /**
     * 通知是否考虑展示锁屏
     */
    void onLockScreenConsiderShow(boolean isShow);
}
