package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton that writes through one logger scoped "Open". Every level prefixes the tag and a
 * space, e.g. tag "Ad" and msg "ok" log "Ad ok".
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();
    @NotNull
    public static final Logger2.Logger log;

    @NotNull
    public final Logger2.Logger getLog() {
        return log;
    }

    public final void d(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        getLog().d((new StringBuilder()).append(tag).append(" ").append(msg).toString());
    }

    public final void i(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        getLog().i((new StringBuilder()).append(tag).append(" ").append(msg).toString());
    }

    public final void w(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        getLog().w((new StringBuilder()).append(tag).append(" ").append(msg).toString());
    }

    public final void e(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        getLog().e((new StringBuilder()).append(tag).append(" ").append(msg).toString());
    }

    static {
        // Set in the static initializer, so log is ready before any method can use it.
        log = Logger2.scoped("Open");
    }
}
