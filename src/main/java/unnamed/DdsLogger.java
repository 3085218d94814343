package unnamed;

/**
 * Singleton that prefixes each message with its tag and a space, and sends everything to the
 * shared "dds" scoped logger.
 */
public final class DdsLogger {

    @NonNull2
    public static final DdsLogger INSTANCE = new DdsLogger();
    public static final Logger2.Logger log = Logger2.scoped("dds");

    public final Logger2.Logger getLog() {
        return log;
    }

    public final void d(@NonNull2 String tag, @NonNull2 String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Example: tag "Net" and msg "ok" log "Net ok".
        log.d(tag + ' ' + msg);
    }

    public final void i(@NonNull2 String tag, @NonNull2 String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log.i(tag + ' ' + msg);
    }

    public final void w(@NonNull2 String tag, @NonNull2 String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log.w(tag + ' ' + msg);
    }

    public final void e(@NonNull2 String tag, @NonNull2 String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log.e(tag + ' ' + msg);
    }
}
