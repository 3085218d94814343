package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * One queued lock-screen step: a name, a priority (higher runs first) and the work to run. Each
 * task gets its own id when created.
 */
class LockScreenTask(val name: String, val priority: Int) {
    /**
     * Ids count up from 1 across the whole process. The counter is atomic, so tasks created at the
     * same time never share an id.
     */
    val taskId: Int = nextId.incrementAndGet()

    var task: Runnable? = null

    private companion object {
        val nextId = AtomicInteger()
    }
}
