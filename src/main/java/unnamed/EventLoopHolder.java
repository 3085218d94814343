/*
 * Backs every accessor with one ThreadLocal: getEventLoop creates and stores a loop when the slot
 * is empty, currentOrNull only reads it, and reset and set replace it.
 */
package unnamed;

/**
 * Holds one [EventLoop] per thread, created on first request.
 */
public final class EventLoopHolder {
    public static final EventLoopHolder INSTANCE = new EventLoopHolder();

    public static final ThreadLocal<EventLoop> eventLoopLocal = new ThreadLocal<EventLoop>();

    @NonNull2
    public final EventLoop getEventLoop$kotlinx_coroutines_core() {
        EventLoop eventLoop = eventLoopLocal.get();
        if (eventLoop == null) {
            EventLoop created = EventLoopKt.createEventLoop();
            eventLoopLocal.set(created);
            eventLoop = created;
        }

        return eventLoop;
    }

    @Nullable2
    public final EventLoop currentOrNull$kotlinx_coroutines_core() {
        return eventLoopLocal.get();
    }

    /**
     * After this, currentOrNull returns null on this thread and the next getEventLoop call creates
     * a fresh loop.
     */
    public final void resetEventLoop$kotlinx_coroutines_core() {
        eventLoopLocal.set((EventLoop) null);
    }

    public final void setEventLoop$kotlinx_coroutines_core(@NonNull2 EventLoop eventLoop) {
        eventLoopLocal.set(eventLoop);
    }
}
