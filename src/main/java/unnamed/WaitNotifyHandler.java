/*
 * Handler that reacts to message 666 on the given looper. It queries an id through OaidManager
 * with the message's type and appid, stores it with setResult and notifies one thread waiting on
 * OaidManager's lock. service is kept but not read here.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class WaitNotifyHandler extends Handler {
    public OaidManager service;
    public Context context;

    public WaitNotifyHandler(OaidManager service, Looper looper, Context context) {
        super(looper);
        this.service = service;
        this.context = context;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 666) {
            // If the query throws, the catch logs it and skips the notify; a message without data
            // still notifies.
            try {
                Bundle data = message.getData();
                if (data != null) {
                    OaidManager.setResult(OaidManager.queryId(this.context, data.getInt("type"), data.getString("appid")));
                }
                // wake up the thread waiting for the result
                synchronized (OaidManager.getLock()) {
                    // notify must be called while holding the same lock the waiter waits on, hence
                    // the synchronized block.
                    OaidManager.getLock().notify();
                }
            } catch (Throwable th) {
                ErrorLogger.log(th);
            }
        }
    }
}
