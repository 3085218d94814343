/*
 * Handler that passes messages to a Handler.Callback held only through a WeakReference, so queued
 * messages do not keep the callback alive. Once the callback is collected, later messages are
 * dropped silently.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakCallbackHandler<T extends Handler.Callback> extends Handler {
    public WeakReference<T> callbackRef;
    
    public WeakCallbackHandler(T callback) {
        // Uses the main looper, so the callback runs on the main thread.
        super(Looper.getMainLooper());
        callbackRef = new WeakReference<T>(callback);
    }
    
    public WeakCallbackHandler(T callback, Looper looper) {
        super(looper);
        callbackRef = new WeakReference<T>(callback);
    }
    
    @Override
    public void handleMessage(Message msg) {
        T callback = callbackRef.get();
        // A collected callback turns the message into a no-op.
        if (null != callback) {
            callback.handleMessage(msg);
        }
    }
}
