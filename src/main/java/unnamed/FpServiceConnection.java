/*
 * Stores an interface made from a bound service's binder in the owner's SERVICE field and counts
 * down the owner's latch so a waiting thread can go on; disconnection sets the field back to null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class FpServiceConnection implements ServiceConnection {
    public SdkController owner;

    public FpServiceConnection(SdkController owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            owner.SERVICE = com.yxcorp.kuaishou.addfp.a.b.g.b_2.a(iBinder);
            // The latch may be absent, so it is checked before counting down.
            if (SdkController.getLatch(owner) != null) {
                SdkController.getLatch(owner).countDown();
            }
        } catch (Throwable unused) {
            // failures while binding are ignored
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        owner.SERVICE = null;
    }
}
