/*
 * Handles messages on the given looper: a message with what equal to 1 passes its obj as text, or
 * an empty string when obj is null, to the ProcessDaemon callback's onActivityPopFailed. Errors
 * thrown there are logged, and other message codes are ignored.
 */
package app.popup;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.dn.vi.app.cm.log.VLog;
import unnamed.ProcessDaemon;

public final class PopFailureHandler extends Handler {

    public PopFailureHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (msg.what == 1) {
            Object obj = msg.obj;
            String reason = obj == null ? "" : obj.toString();
            try {
                ProcessDaemon.getInstance()
                        .getCallback()
                        .onActivityPopFailed(reason);
            } catch (Exception e) {
                VLog.printErrStackTrace(e, "handleMessage error");
            }
        }
    }
}
