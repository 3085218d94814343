/*
 * Lock-screen listener whose only state is errorPending: a lock-screen error raises it, and the
 * next call to onLockScreenConsiderShow with opened true clears it and fetches the app.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.os.Build;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LockScreenReceiverListener implements LockScreenListener {
    public final AtomicBoolean errorPending = new AtomicBoolean(false);

    @Override
    public void onScreenOn() {
    }

    @Override
    public void onScreenOff() {
    }

    @Override
    public void onUserPresent() {
        int sdkInt = Build.VERSION.SDK_INT;
    }

    @Override
    public void onLockScreenConsiderShow(boolean opened) {
        // compareAndSet lets only one caller clear the flag, so several errors before an open lead
        // to a single app fetch, and opens without a pending error do nothing.
        if (opened && this.errorPending.compareAndSet(true, false)) {
            AppComponentHolder.INSTANCE.getApp();
        }
    }

    @Override
    public void onLockScreenError(@NotNull Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        AppComponentHolder.INSTANCE.getApp();
        new Bundle();
        this.errorPending.compareAndSet(false, true);
    }
}
