package unnamed;

import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

/**
 * A watcher that reports a key press to its callback: run() starts watching, release() stops. The
 * callback runs on the given handler, or at once on the caller's thread without one.
 */
public abstract class BaseWatcher implements Runnable {
    private final Consumer<String> callback;
    @Nullable
    private final Handler handler;

    protected BaseWatcher(Consumer<String> callback, @Nullable Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    /** Tells the callback that home was pressed, with the reason. */
    public final void performHomeCallback(String reason) {
        if (handler != null) {
            // Posted, so the callback runs later on the handler's thread, never inside the
            // caller's own call.
            handler.post(() -> callback.accept(reason));
        } else {
            callback.accept(reason);
        }
    }

    public void release() {
    }
}
