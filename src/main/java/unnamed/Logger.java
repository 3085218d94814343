/*
 * Joins a tag and a message with one space and writes the result at debug, info, warn or error
 * level. All levels go through a single VLog logger scoped "Open", created once when the class
 * loads.
 */
package unnamed;

import com.dn.vi.app.cm.log.VLog;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Logger {
    public static final Logger INSTANCE = new Logger();
    @NotNull
    public static final VLog.Logger log;

    @NotNull
    public final VLog.Logger getLog() {
        return log;
    }

    /**
     * Example: d("Net", "start") logs "Net start". A null tag or message throws before anything is
     * logged.
     */
    public static void d(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log.d((new StringBuilder()).append(tag).append(" ").append(msg).toString());
    }

    public static void i(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log.i((new StringBuilder()).append(tag).append(" ").append(msg).toString());
    }

    public static void w(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log.w((new StringBuilder()).append(tag).append(" ").append(msg).toString());
    }

    public static void e(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log.e((new StringBuilder()).append(tag).append(" ").append(msg).toString());
    }

    static {
        // Set in the static block, so log is ready before any static method runs.
        log = VLog.scoped("Open");
    }
}
