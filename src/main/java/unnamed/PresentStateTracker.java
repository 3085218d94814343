package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.qq.ads.sampling.Soc;
import com.tz.gg.appproxy.AppProxy;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen and unlock state seen by the lock-screen receivers: whether the user has unlocked since
 * the screen went off, when the last unlock came, and whether a lock-screen page is on top.
 */
public final class PresentStateTracker {
    private static final PresentStateTracker INSTANCE = new PresentStateTracker();

    /**
     * Written and read on different threads without a lock; volatile makes each write visible at
     * once.
     */
    private volatile boolean presented = false;
    private volatile long lastPresentAt = 0L;

    private PresentStateTracker() {
    }

    public static PresentStateTracker getInstance() {
        return INSTANCE;
    }

    /** Screen on: a new screen session, not unlocked yet. */
    public void reset() {
        // Only clears the unlock flag; lastPresentAt is kept.
        presented = false;
    }

    public void onScreenOff() {
        presented = false;
    }

    public void onPresented() {
        presented = true;
    }

    public boolean isPresented() {
        return presented;
    }

    public void recordPresentTime() {
        // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes, so
        // presentDelta stays correct across screen-off periods.
        lastPresentAt = SystemClock.elapsedRealtime();
    }

    /** Milliseconds since the last recorded unlock; very large when none was recorded. */
    public long presentDelta() {
        long last = lastPresentAt;
        // 0 means no unlock was ever recorded. The field is read once so that the check and the
        // subtraction see the same value.
        return last == 0L ? Long.MAX_VALUE : SystemClock.elapsedRealtime() - last;
    }

    public void requestCloseLockScreenAds() {
        EventBus.getDefault().post(new CloseLockScreenAdsEvent());
    }

    /** True when the top activity is one of the lock-screen pages named in the manifest. */
    public boolean isLockScreenAlive() {
        Activity top = AppProxy.INSTANCE.getActivityStatusMonitor().getTopActivity();
        if (top == null) {
            return false;
        }
        try {
            // An IllegalStateException from either class lookup is taken to mean that no
            // lock-screen page is declared.
            return Soc.INSTANCE.findAClzz().isInstance(top) || Soc.INSTANCE.findBClzz().isInstance(top);
        } catch (IllegalStateException noLockPage) {
            return false;
        }
    }

    /** The app has no battery screen page, so it is never showing. */
    public boolean isBatteryScreenAlive() {
        return false;
    }

    public boolean isBatteryScreenCharging() {
        return false;
    }
}
