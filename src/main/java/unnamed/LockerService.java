/*
 * Exposes lock-screen settings behind the Locker interface, registered with ARouter under
 * "/locks/locker" so it can be looked up by path. Every method forwards to the LockEnvManager or
 * HomeEnv singletons, so values set here are shared state.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.pipe.lock.Locker;
import com.tz.gg.zz.home.HomeEnv;
import com.tz.gg.zz.lock.LockEnvManager;

@Route(path = "/locks/locker")
public final class LockerService implements Locker {
    @Override
    public void init(@Nullable Context context) {
        Context applicationContext;
        // A null context, or a null application context, skips initialisation silently; only the
        // application context is passed on.
        if (context != null && (applicationContext = context.getApplicationContext()) != null) {
            LockEnvManager.INSTANCE.init(applicationContext);
        }
    }

    @Override
    public void setClearTaskAfterSenseFinished(boolean clearTaskAfterSenseFinished) {
        LockEnvManager.INSTANCE.setClearTaskAfterSenseFinished(clearTaskAfterSenseFinished);
    }

    @Override
    public boolean getClearTaskAfterSenseFinished() {
        return LockEnvManager.INSTANCE.getClearTaskAfterSenseFinished();
    }

    @Override
    @NonNull
    public WatcherLifecycle getLockReceiverWatcher() {
        return LockEnvManager.INSTANCE.getLockReceiverWatcher();
    }

    @Override
    public void setHomeStyleAliveActivityLimit(int limit) {
        HomeEnv.INSTANCE.setActivityAliveLimit(limit);
    }
}
