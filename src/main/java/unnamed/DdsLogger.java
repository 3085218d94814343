/*
 * Singleton logging facade that joins a tag and a message and writes them at debug, info, warning
 * or error level through one logger scoped to "dds".
 */
package unnamed;

import com.dn.vi.app.cm.log.VLog;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
public final class DdsLogger {

    @NotNull
    public static final DdsLogger INSTANCE = new DdsLogger();
    /**
     * Created once when the class loads, and every method here writes through it, so all output
     * shares the same scope.
     */
    public static final VLog.Logger log = VLog.scoped("dds");

    public final VLog.Logger getLog() {
        return log;
    }

    public final void d(@NotNull String tag, @NotNull String msg) {
        // Throws if either argument is null, before anything is logged; the other levels check the
        // same way.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Tag and message are joined by one space, so tag "Ad" with msg "ready" logs "Ad ready".
        log.d(tag + ' ' + msg);
    }

    public final void i(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log.i(tag + ' ' + msg);
    }

    public final void w(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log.w(tag + ' ' + msg);
    }

    public final void e(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log.e(tag + ' ' + msg);
    }
}
